/*
 * Holds the builder's sticker option buttons (level down, level up and lock) with the bar that
 * contains them and a root, all passed in by the caller. getRoot returns the root typed as a
 * LinearLayout.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the builder's sticker options bar include (written from its callers: BuilderBindingFunction, StickerActionsProvider, StickerOptionsHiddenCheck). */
public final class ControlsBinding implements ViewBinding {
    @NonNull
    public final ImageView stickerOptionLevelDown;

    @NonNull
    public final ImageView stickerOptionLevelUp;

    @NonNull
    public final ImageView stickerOptionLockUnlock;

    @NonNull
    public final LinearLayout stickerOptionsBar;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The root is the last argument here. stickerOptionsBar and rootView share a type, as do the
     * three buttons, so a swapped order still compiles.
     */
    public ControlsBinding(@NonNull ImageView stickerOptionLevelDown, @NonNull ImageView stickerOptionLevelUp,
            @NonNull ImageView stickerOptionLockUnlock, @NonNull LinearLayout stickerOptionsBar,
            @NonNull LinearLayout rootView) {
        this.stickerOptionLevelDown = stickerOptionLevelDown;
        this.stickerOptionLevelUp = stickerOptionLevelUp;
        this.stickerOptionLockUnlock = stickerOptionLockUnlock;
        this.stickerOptionsBar = stickerOptionsBar;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
