/*
 * Gives typed access to two EditTextWithSelection inputs in a FrameLayout. inflate adds the
 * layout's children directly to a given parent and then binds that parent, so the parent itself
 * becomes the root and must be a FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;
import com.meldetor.classbuzz.widget.EditTextWithSelection;

public final class EditTextPairBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final EditTextWithSelection firstInput;

    @NonNull
    public final EditTextWithSelection secondInput;

    public EditTextPairBinding(@NonNull FrameLayout root,
            @NonNull EditTextWithSelection firstInput,
            @NonNull EditTextWithSelection secondInput) {
        this.root = root;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Inflates layout edit_text_pair (a merge layout) into its parent, EditTextStickerView (added with that caller). */
    @NonNull
    public static EditTextPairBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the result to parent, which a merge layout needs
        // because its content cannot be inflated without one; the returned view is ignored because
        // parent is bound next.
        inflater.inflate(R.layout.edit_text_pair, parent);
        // Binding parent works because the merged children now sit directly under it; a parent of
        // another type throws ClassCastException in bind.
        return bind(parent);
    }

    /**
     * firstInput comes from edit_text_background_view and secondInput from edit_text_view, so the
     * order of these lookups decides which field gets which view.
     */
    @NonNull
    public static EditTextPairBinding bind(@NonNull View rootView) {
        return new EditTextPairBinding((FrameLayout) rootView,
                (EditTextWithSelection) rootView.findViewById(R.id.edit_text_background_view),
                (EditTextWithSelection) rootView.findViewById(R.id.edit_text_view));
    }

}
