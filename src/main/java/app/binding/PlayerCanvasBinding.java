/*
 * Collects the views of a player canvas: a media3 PlayerView, several images, a button, a
 * MotionView, a ConstraintLayout container, an inner frame and a nested toolbar binding, all under
 * a FrameLayout root. The constructor only stores its arguments, so callers look up each view and
 * build FramePairBinding beforehand. Field order and parameter order differ, so arguments must
 * follow the parameter list, not the declarations.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView;

public final class PlayerCanvasBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ImageView overlayImage;

    /**
     * Nested binding for the included toolbar layout; its fields reach the views inside it.
     */
    @NonNull
    public final FramePairBinding toolbarInclude;

    @NonNull
    public final MotionView motionView;

    @NonNull
    public final FrameLayout root;

    /**
     * imageView, overlayImage and image are all ImageView, and root and frame are both
     * FrameLayout, so passing them in the wrong order still compiles but binds the wrong views.
     */
    public PlayerCanvasBinding(@NonNull FrameLayout root, @NonNull ImageView imageView,
            @NonNull ConstraintLayout container, @NonNull ImageView overlayImage,
            @NonNull MotionView motionView, @NonNull FrameLayout frame,
            @NonNull MaterialButton button, @NonNull PlayerView playerView,
            @NonNull ImageView image, @NonNull FramePairBinding toolbarInclude) {
        this.root = root;
        this.imageView = imageView;
        this.container = container;
        this.overlayImage = overlayImage;
        this.motionView = motionView;
        this.frame = frame;
        this.button = button;
        this.playerView = playerView;
        this.image = image;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
