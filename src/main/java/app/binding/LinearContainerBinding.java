/*
 * Wraps a LinearLayout and holds no child references. bind only casts the given root, which throws
 * ClassCastException for any other kind of view, and getRoot returns the same object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearContainerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public LinearContainerBinding(
            @NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearContainerBinding bind(@NonNull View rootView) {
        return new LinearContainerBinding((LinearLayout) rootView);
    }
}
