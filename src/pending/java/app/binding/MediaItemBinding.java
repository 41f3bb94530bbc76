/*
 * Binds a FrameLayout root with two images, an inner frame, a title and three nested include
 * bindings. The constructor stores only prebuilt parts, so callers find each view and build
 * CameraFragmentBinding, FooterBinding and FramePairBinding first.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MediaItemBinding implements ViewBinding {
    @NonNull
    public final ImageView closeImage;

    /**
     * Nested binding for an included layout, typed as CameraFragmentBinding; its own fields reach
     * the views inside it.
     */
    @NonNull
    public final CameraFragmentBinding infoInclude;

    @NonNull
    public final FooterBinding footerInclude;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FramePairBinding toolbarInclude;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout root;

    /**
     * imageView comes before closeImage and both are ImageView, as are root and frame as
     * FrameLayout, so those pairs can be swapped without a compile error.
     */
    public MediaItemBinding(@NonNull FrameLayout root, @NonNull ImageView imageView,
            @NonNull ImageView closeImage, @NonNull FrameLayout frame,
            @NonNull TextView titleView, @NonNull CameraFragmentBinding infoInclude,
            @NonNull FooterBinding footerInclude,
            @NonNull FramePairBinding toolbarInclude) {
        this.root = root;
        this.imageView = imageView;
        this.closeImage = closeImage;
        this.frame = frame;
        this.titleView = titleView;
        this.infoInclude = infoInclude;
        this.footerInclude = footerInclude;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
