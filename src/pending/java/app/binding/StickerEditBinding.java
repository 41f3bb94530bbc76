package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.widget.EditTextStickerView;

public final class StickerEditBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView label;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final EditTextStickerContentBinding editor;

    @NonNull
    public final EditTextStickerView stickerView;

    @NonNull
    public final FrameLayout root;

    public StickerEditBinding(@NonNull FrameLayout root,
            @NonNull EditTextStickerContentBinding editor, @NonNull ImageView imageView,
            @NonNull FrameLayout frame, @NonNull TextView label,
            @NonNull EditTextStickerView stickerView) {
        this.root = root;
        this.editor = editor;
        this.imageView = imageView;
        this.frame = frame;
        this.label = label;
        this.stickerView = stickerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
