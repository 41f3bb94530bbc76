/*
 * Wraps a LinearLayout as a ViewBinding and holds no child references. bind only casts the given
 * view, so any other view type throws ClassCastException, and getRoot returns the stored layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public LinearRootBinding(
            @NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearRootBinding bind(@NonNull View rootView) {
        return new LinearRootBinding((LinearLayout) rootView);
    }
}
