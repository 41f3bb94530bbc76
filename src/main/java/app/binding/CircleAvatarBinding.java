/*
 * Wraps a square frame that holds a circular image and a second image over it; bind builds the
 * binding from a view that has already been inflated.
 */
package app.binding;

import android.view.View;

import com.meldetor.classbuzz.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.widget.CircleImageView;
import com.meldetor.classbuzz.widget.SquareFrameLayout;

public final class CircleAvatarBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final SquareFrameLayout root;

    public CircleAvatarBinding(@NonNull SquareFrameLayout root, @NonNull CircleImageView avatar,
            @NonNull AppCompatImageView badge) {
        this.root = root;
        this.avatar = avatar;
        this.badge = badge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The root is cast to SquareFrameLayout, so a root of any other type throws
     * ClassCastException. avatar comes from the builder_background_color_item_color ID and badge
     * from builder_background_color_item_selected, both found by findViewById on the root, which
     * also searches nested children.
     */
    @NonNull
    public static CircleAvatarBinding bind(@NonNull View rootView) {
        return new CircleAvatarBinding((SquareFrameLayout) rootView,
                (CircleImageView) rootView.findViewById(R.id.builder_background_color_item_color),
                (AppCompatImageView) rootView.findViewById(R.id.builder_background_color_item_selected));
    }
}
