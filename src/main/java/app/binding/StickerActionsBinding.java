/*
 * Holds the builder's sticker action buttons (delete, more and undo) with the layout that groups
 * them and a root, all passed in by the caller. getRoot returns the root typed as a LinearLayout.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the builder toolbar's sticker action buttons include (written from its callers: BuilderBindingFunction, StickerActionsProvider, BuilderBackgroundFragment). */
public final class StickerActionsBinding implements ViewBinding {
    @NonNull
    public final ImageView builderStickerActionDelete;

    @NonNull
    public final ImageView builderStickerActionMore;

    @NonNull
    public final ImageView builderStickerActionUndo;

    @NonNull
    public final LinearLayout builderStickerActionButtons;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The root comes last. builderStickerActionButtons and rootView are both LinearLayouts, so
     * passing them in swapped order compiles without error.
     */
    public StickerActionsBinding(@NonNull ImageView builderStickerActionDelete,
            @NonNull ImageView builderStickerActionMore, @NonNull ImageView builderStickerActionUndo,
            @NonNull LinearLayout builderStickerActionButtons, @NonNull LinearLayout rootView) {
        this.builderStickerActionDelete = builderStickerActionDelete;
        this.builderStickerActionMore = builderStickerActionMore;
        this.builderStickerActionUndo = builderStickerActionUndo;
        this.builderStickerActionButtons = builderStickerActionButtons;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
