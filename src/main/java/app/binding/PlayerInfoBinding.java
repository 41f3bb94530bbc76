/*
 * Binds a LinearLayout holding an image, a divider view, a media3 PlayerView and title and
 * subtitle texts. The constructor only stores the references it is given, and getRoot returns the
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class PlayerInfoBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * titleView and subtitleView are both TextView and sit next to each other in this list, so
     * passing them in the wrong order compiles but swaps the texts callers later set.
     */
    public PlayerInfoBinding(@NonNull LinearLayout root, @NonNull ImageView imageView,
            @NonNull View divider, @NonNull PlayerView playerView, @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.root = root;
        this.imageView = imageView;
        this.divider = divider;
        this.playerView = playerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
