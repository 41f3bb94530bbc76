package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

}
