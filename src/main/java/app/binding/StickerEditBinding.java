/*
 * Binds a text sticker editing screen: a FrameLayout root with back and done controls, a container
 * frame, an EditTextStickerView and a nested content binding. inflate creates the view tree and
 * passes it to bind. bind looks up each child and builds the nested binding before constructing
 * this one, so one call gives the caller every reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;
import com.meldetor.classbuzz.widget.EditTextStickerView;

public final class StickerEditBinding implements ViewBinding {
    @NonNull
    public final ImageView editTextStickerBack;

    @NonNull
    public final TextView editTextStickerDone;

    @NonNull
    public final FrameLayout editTextStickerContainer;

    @NonNull
    public final EditTextStickerContentBinding content;

    @NonNull
    public final EditTextStickerView stickerView;

    @NonNull
    public final FrameLayout root;

    /**
     * Parameters are stored under different names: editor goes to content, imageView to
     * editTextStickerBack, frame to editTextStickerContainer and label to editTextStickerDone.
     */
    public StickerEditBinding(@NonNull FrameLayout root,
            @NonNull EditTextStickerContentBinding editor, @NonNull ImageView imageView,
            @NonNull FrameLayout frame, @NonNull TextView label,
            @NonNull EditTextStickerView stickerView) {
        this.root = root;
        this.content = editor;
        this.editTextStickerBack = imageView;
        this.editTextStickerContainer = frame;
        this.editTextStickerDone = label;
        this.stickerView = stickerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Inflates layout sticker_edit, the text sticker editor screen (added with its caller, EditTextStickerActivity). */
    @NonNull
    public static StickerEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned tree is detached; the caller
        // must set it as content or add it to a parent.
        return bind(inflater.inflate(R.layout.sticker_edit, null, false));
    }

    @NonNull
    public static StickerEditBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so the nested content binding is built right
        // after the root cast, from the child with ID edit_text_sticker_content rather than from
        // the root. Each other child is found by ID and cast, and a view of the wrong type throws
        // ClassCastException.
        return new StickerEditBinding((FrameLayout) rootView,
                EditTextStickerContentBinding.bind(rootView.findViewById(R.id.edit_text_sticker_content)),
                (ImageView) rootView.findViewById(R.id.edit_text_sticker_back),
                (FrameLayout) rootView.findViewById(R.id.edit_text_sticker_container),
                (TextView) rootView.findViewById(R.id.edit_text_sticker_done),
                (EditTextStickerView) rootView.findViewById(R.id.edit_text_sticker_edit));
    }

}
