/*
 * Holds typed references to the views of a square grid cell, so callers can reach them without
 * repeated lookups. The static bind method casts the given root to SquareFrameLayout and finds
 * each child by resource id. It passes the children by position to the constructor, which keeps
 * them in final fields, and getRoot hands the root back for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.meldetor.classbuzz.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.widget.CircleImageView;
import com.meldetor.classbuzz.widget.SquareFrameLayout;

public final class AvatarGridBinding implements ViewBinding {

    @NonNull
    public final SquareFrameLayout rootView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatImageView checkImage;

    @NonNull
    public final CircleImageView coverImage;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final AppCompatImageView starImage;

    /**
     * The parameter order differs from the field order, and five of these parameters share the
     * type AppCompatImageView. A call that swaps two of them still compiles but wires the wrong
     * views.
     */
    public AvatarGridBinding(
            @NonNull SquareFrameLayout rootView,
            @NonNull CircleImageView avatarImage,
            @NonNull CircleImageView coverImage,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatImageView badgeImage,
            @NonNull AppCompatImageView checkImage,
            @NonNull AppCompatImageView starImage,
            @NonNull FrameLayout leftFrame,
            @NonNull FrameLayout rightFrame) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.checkImage = checkImage;
        this.starImage = starImage;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarGridBinding bind(@NonNull View rootView) {
        // Each findViewById result is cast and stored as it is: an id with no matching view gives
        // null, and a view of another class throws ClassCastException. Ids map by position, so
        // edit_text_color_item_color goes to avatarImage and edit_text_color_no_color_item goes to
        // checkImage.
        return new AvatarGridBinding((SquareFrameLayout) rootView,
                (CircleImageView) rootView.findViewById(R.id.edit_text_color_item_color),
                (CircleImageView) rootView.findViewById(R.id.edit_text_color_item_color_selected),
                (AppCompatImageView) rootView.findViewById(R.id.edit_text_color_item_frame),
                (AppCompatImageView) rootView.findViewById(R.id.edit_text_color_item_frame_selected),
                (AppCompatImageView) rootView.findViewById(R.id.edit_text_color_no_color_item),
                (AppCompatImageView) rootView.findViewById(R.id.edit_text_color_no_color_item_frame_selected),
                (FrameLayout) rootView.findViewById(R.id.edit_text_color_not_selected_view),
                (FrameLayout) rootView.findViewById(R.id.edit_text_color_selected_view));
    }
}
