/*
 * Holds the text sticker editor's tool views. They are built either by passing them in or by bind,
 * which finds each one under an inflated root by id. Each colour frame is paired with a plain view
 * for its selected mark; the remaining views are five images and the colours list.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

/**
 * View binding of layout edit_text_sticker_content, the text sticker editor's tools (written from its callers:
 * EditTextStickerActivity, EditTextStickerInjector): text/background colour buttons with their selected marks,
 * bold/underline/align toggles and the colours list.
 */
public final class EditTextStickerContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout editTextColor;

    /**
     * Typed as a plain View, so bind passes this lookup without a cast.
     */
    @NonNull
    public final View editTextColorSelectedView;

    @NonNull
    public final FrameLayout editTextBgColor;

    @NonNull
    public final View editTextBgColorSelected;

    @NonNull
    public final ImageView editTextBold;

    @NonNull
    public final ImageView editTextUnderlined;

    @NonNull
    public final ImageView editTextLeft;

    @NonNull
    public final ImageView editTextCenter;

    @NonNull
    public final ImageView editTextRight;

    @NonNull
    public final RecyclerView editTextColorsRecycler;

    /**
     * Each colour frame is followed by its selected mark. The five ImageViews come in the order
     * bold, underlined, left, center, right, and swapping any two of them still compiles.
     */
    public EditTextStickerContentBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout editTextColor, @NonNull View editTextColorSelectedView,
            @NonNull FrameLayout editTextBgColor, @NonNull View editTextBgColorSelected,
            @NonNull ImageView editTextBold, @NonNull ImageView editTextUnderlined,
            @NonNull ImageView editTextLeft, @NonNull ImageView editTextCenter,
            @NonNull ImageView editTextRight, @NonNull RecyclerView editTextColorsRecycler) {
        this.rootView = rootView;
        this.editTextColor = editTextColor;
        this.editTextColorSelectedView = editTextColorSelectedView;
        this.editTextBgColor = editTextBgColor;
        this.editTextBgColorSelected = editTextBgColorSelected;
        this.editTextBold = editTextBold;
        this.editTextUnderlined = editTextUnderlined;
        this.editTextLeft = editTextLeft;
        this.editTextCenter = editTextCenter;
        this.editTextRight = editTextRight;
        this.editTextColorsRecycler = editTextColorsRecycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTextStickerContentBinding bind(@NonNull View rootView) {
        // findViewById searches the whole tree under the root. Each cast throws ClassCastException
        // when an id names a view of another type. The root itself must be a LinearLayout; for
        // example, binding a FrameLayout root fails on the first cast.
        return new EditTextStickerContentBinding((LinearLayout) rootView,
                (FrameLayout) rootView.findViewById(R.id.edit_text_color),
                rootView.findViewById(R.id.edit_text_color_selected_view),
                (FrameLayout) rootView.findViewById(R.id.edit_text_bg_color),
                rootView.findViewById(R.id.edit_text_bg_color_selected),
                (ImageView) rootView.findViewById(R.id.edit_text_bold),
                (ImageView) rootView.findViewById(R.id.edit_text_underlined),
                (ImageView) rootView.findViewById(R.id.edit_text_left),
                (ImageView) rootView.findViewById(R.id.edit_text_center),
                (ImageView) rootView.findViewById(R.id.edit_text_right),
                (RecyclerView) rootView.findViewById(R.id.edit_text_colors_recycler));
    }
}
