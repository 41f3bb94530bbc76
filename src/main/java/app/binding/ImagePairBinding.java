/*
 * Pairs an image view root with a second image view reference. The constructor stores both without
 * checks, and getRoot returns the root as a View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {

    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView firstImage;

    public ImagePairBinding(
            @NonNull ImageView rootView,
            @NonNull ImageView firstImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
