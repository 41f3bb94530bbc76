/*
 * Wraps a fragment container view and a second container reference for typed access. It is built
 * only through its constructor, which stores both arguments without checking them, and getRoot
 * returns the first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView secondaryContainer;

    public FragmentContainerBinding(
            @NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView secondaryContainer) {
        this.rootView = rootView;
        this.secondaryContainer = secondaryContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
