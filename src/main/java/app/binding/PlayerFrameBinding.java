/*
 * Holds a FrameLayout root with an ImageView and a media3 PlayerView. The constructor only stores
 * them, so callers find the views first, and getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class PlayerFrameBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final PlayerView playerView;

    /**
     * imageView comes before playerView; their types differ, so a swap is rejected at compile
     * time.
     */
    public PlayerFrameBinding(@NonNull FrameLayout root, @NonNull ImageView imageView,
            @NonNull PlayerView playerView) {
        this.root = root;
        this.imageView = imageView;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
