/*
 * Binds a frame-rooted layout with a progress bar and an action button. inflate builds the tree
 * with no parent and passes it to bind, which casts the root and looks up both children by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

public final class ProgressButtonBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ProgressBar progressBar;

    public ProgressButtonBinding(
            @NonNull FrameLayout rootView,
            @NonNull ProgressBar progressBar,
            @NonNull Button actionButton) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates layout progress_button (added with its callers, MaintenanceActivity). */
    @NonNull
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, so its layout_ attributes stay unapplied until the caller
        // attaches it.
        return bind(inflater.inflate(R.layout.progress_button, null, false));
    }

    @NonNull
    public static ProgressButtonBinding bind(@NonNull View rootView) {
        // Arguments follow the constructor's order, progress bar first. The two types differ, so a
        // swap would fail to compile rather than bind the wrong views. Missing ids give null
        // fields.
        return new ProgressButtonBinding((FrameLayout) rootView,
                (ProgressBar) rootView.findViewById(R.id.progress_bar),
                (Button) rootView.findViewById(R.id.action_button));
    }
}
