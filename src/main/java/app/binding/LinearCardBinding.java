/*
 * Binds a list row whose linear root holds a title, a subtitle, a card with an image, and an
 * editable-state icon. bind casts the root and passes each findViewById result to the constructor
 * without checks. An absent id leaves that field null, and a view of another class throws
 * ClassCastException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

public final class LinearCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView postHistoryItemEditableIcon;

    public LinearCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull CardView cardView,
            @NonNull ImageView imageView,
            @NonNull ImageView postHistoryItemEditableIcon) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.imageView = imageView;
        this.postHistoryItemEditableIcon = postHistoryItemEditableIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearCardBinding bind(@NonNull View rootView) {
        // Title and subtitle are both TextView, and image and icon are both ImageView, so swapping
        // either pair in this argument list compiles but binds the wrong views. The order must
        // follow the constructor.
        return new LinearCardBinding((LinearLayout) rootView, (TextView) rootView.findViewById(R.id.titleText),
                (TextView) rootView.findViewById(R.id.subtitleText), (CardView) rootView.findViewById(R.id.cardView),
                (ImageView) rootView.findViewById(R.id.imageView),
                (ImageView) rootView.findViewById(R.id.post_history_item_editable_icon));
    }
}
