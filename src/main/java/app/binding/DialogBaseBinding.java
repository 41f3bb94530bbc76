/*
 * Holds the views of the base dialog: a frame root with a container, a card, heading, subtitle and
 * message texts, two images, and left and right buttons. The constructor only stores them. Callers
 * look the views up themselves, since no bind or inflate is provided.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout dialog_base (written from its callers). */
public final class DialogBaseBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout baseDialogContainer;

    @NonNull
    public final CardView baseDialogCard;

    @NonNull
    public final TextView baseDialogSubtitle;

    @NonNull
    public final ImageView baseDialogImage;

    @NonNull
    public final TextView baseDialogLeftBtn;

    @NonNull
    public final TextView baseDialogRightBtn;

    @NonNull
    public final TextView baseDialogHeading;

    @NonNull
    public final TextView baseDialogMessage;

    @NonNull
    public final ImageView baseDialogTopImage;

    /**
     * Argument order is the only thing deciding which view is which. Five arguments are TextViews,
     * two are ImageViews and two are FrameLayouts, so swapping any pair of the same type compiles
     * and mislabels the views.
     */
    public DialogBaseBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout baseDialogContainer,
            @NonNull CardView baseDialogCard,
            @NonNull TextView baseDialogSubtitle,
            @NonNull ImageView baseDialogImage,
            @NonNull TextView baseDialogLeftBtn,
            @NonNull TextView baseDialogRightBtn,
            @NonNull TextView baseDialogHeading,
            @NonNull TextView baseDialogMessage,
            @NonNull ImageView baseDialogTopImage) {
        this.rootView = rootView;
        this.baseDialogContainer = baseDialogContainer;
        this.baseDialogCard = baseDialogCard;
        this.baseDialogSubtitle = baseDialogSubtitle;
        this.baseDialogImage = baseDialogImage;
        this.baseDialogLeftBtn = baseDialogLeftBtn;
        this.baseDialogRightBtn = baseDialogRightBtn;
        this.baseDialogHeading = baseDialogHeading;
        this.baseDialogMessage = baseDialogMessage;
        this.baseDialogTopImage = baseDialogTopImage;
    }

    /**
     * Hands back the frame root, not baseDialogContainer.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
