/*
 * Wraps one LinearLayout and holds no child references.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public LinearBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Only casts the given view, so a root that is not a LinearLayout throws ClassCastException;
     * no children are looked up.
     */
    @NonNull
    public static LinearBinding bind(@NonNull View rootView) {
        return new LinearBinding((LinearLayout) rootView);
    }
}
