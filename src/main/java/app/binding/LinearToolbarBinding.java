/*
 * Binds a linear screen with a toolbar and a title text view. inflate creates the tree without a
 * parent and hands it to bind. bind casts the root and looks up the two children before it
 * constructs the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

public final class LinearToolbarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    public LinearToolbarBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates layout linear_toolbar, the single quick tip screen (added with its callers, SingleTipActivity). */
    @NonNull
    public static LinearToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Because no parent is given, the root comes back detached, and attaching it is left to
        // the caller.
        return bind(inflater.inflate(R.layout.linear_toolbar, null, false));
    }

    @NonNull
    public static LinearToolbarBinding bind(@NonNull View rootView) {
        // A lookup that finds nothing stores null, and a view of the wrong class throws
        // ClassCastException at the cast.
        return new LinearToolbarBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.title_text),
                (Toolbar) rootView.findViewById(R.id.toolbar));
    }
}
