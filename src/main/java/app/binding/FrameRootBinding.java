/*
 * Wraps a single FrameLayout as a ViewBinding: the constructor stores it, getRoot returns it, and
 * no children are looked up.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameRootBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public FrameRootBinding(
            @NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
