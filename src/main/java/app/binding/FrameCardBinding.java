/*
 * Binds a card-style item whose FrameLayout root holds a title, a card, an image and an
 * editable-state icon. Unlike the plain findViewById bindings, bind checks each required child and
 * fails fast with the resource name of the first one it cannot find. The constructor therefore
 * never receives a null from it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldetor.classbuzz.R;

public final class FrameCardBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView mainTabTemplateItemEditableIcon;

    public FrameCardBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView titleText,
            @NonNull CardView cardView,
            @NonNull ImageView imageView,
            @NonNull ImageView mainTabTemplateItemEditableIcon) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.cardView = cardView;
        this.imageView = imageView;
        this.mainTabTemplateItemEditableIcon = mainTabTemplateItemEditableIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameCardBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each lookup that comes back null breaks out of this labeled block, which skips the
        // return and falls through to the error path below.
        missingId:
        {
            id = R.id.titleText;
            // findChildViewById searches the views below rootView but not rootView itself, and it
            // returns null when rootView is not a ViewGroup.
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.main_tab_template_item_editable_icon;
            ImageView mainTabTemplateItemEditableIcon = ViewBindings.findChildViewById(rootView, R.id.main_tab_template_item_editable_icon);
            if (mainTabTemplateItemEditableIcon == null) {
                break missingId;
            }

            return new FrameCardBinding((FrameLayout) rootView, titleText, cardView, imageView, mainTabTemplateItemEditableIcon);
        }
        // getResourceName gives the full package:type/entry name. For example, if the title check
        // has passed but cardView is missing, id is R.id.cardView and the message ends in
        // id/cardView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
