/*
 * Holds the builder toolbar's title, up button, and done and next actions. It nests two other
 * bindings, for background actions and sticker actions, so their views are reached one level down,
 * for example binding.stickerActions.builderStickerActionUndo. Every part is handed to the
 * constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the builder's toolbar include (written from its callers: BuilderBindingFunction, ToolbarActionsProvider, StickerActionsProvider, BuilderBackgroundFragment). */
public final class ThumbnailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroupBinding backgroundActions;

    @NonNull
    public final TextView builderToolbarMenuActionDone;

    @NonNull
    public final TextView builderToolbarMenuActionNext;

    @NonNull
    public final TextView builderToolbarTitle;

    @NonNull
    public final ImageView builderToolbarUpBtn;

    @NonNull
    public final StickerActionsBinding stickerActions;

    /**
     * The root leads here, unlike StickerActionsBinding, whose root is its last argument. Done,
     * next and title are all TextViews, so their order must match the parameters.
     */
    public ThumbnailBinding(@NonNull LinearLayout rootView, @NonNull RadioGroupBinding backgroundActions,
            @NonNull TextView builderToolbarMenuActionDone, @NonNull TextView builderToolbarMenuActionNext,
            @NonNull TextView builderToolbarTitle, @NonNull ImageView builderToolbarUpBtn,
            @NonNull StickerActionsBinding stickerActions) {
        this.rootView = rootView;
        this.backgroundActions = backgroundActions;
        this.builderToolbarMenuActionDone = builderToolbarMenuActionDone;
        this.builderToolbarMenuActionNext = builderToolbarMenuActionNext;
        this.builderToolbarTitle = builderToolbarTitle;
        this.builderToolbarUpBtn = builderToolbarUpBtn;
        this.stickerActions = stickerActions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
