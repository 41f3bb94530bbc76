/*
 * Binds a FrameLayout item with a label, a caption and an AnimatedProgressBar; callers find the
 * views and pass them straight to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.widget.AnimatedProgressBar;

public final class ProgressItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView caption;

    @NonNull
    public final AnimatedProgressBar progressBar;

    @NonNull
    public final TextView label;

    /**
     * label and caption are both TextView, with label second and caption last, so a swap compiles
     * but exchanges their roles.
     */
    public ProgressItemBinding(@NonNull FrameLayout root, @NonNull TextView label,
            @NonNull AnimatedProgressBar progressBar, @NonNull TextView caption) {
        this.root = root;
        this.label = label;
        this.progressBar = progressBar;
        this.caption = caption;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
