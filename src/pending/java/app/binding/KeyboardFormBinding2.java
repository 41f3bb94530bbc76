package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.meldetor.classbuzz.widget.FixedTextInputEditText;
import com.meldetor.classbuzz.widget.FixedTextInputLayout;
import com.meldetor.classbuzz.widget.KeyboardAwareLayout;

public final class KeyboardFormBinding2 implements ViewBinding {

    @NonNull
    public final KeyboardAwareLayout rootView;

    @NonNull
    public final FixedTextInputEditText emailInput;

    @NonNull
    public final FixedTextInputLayout emailLayout;

    @NonNull
    public final FramePairBinding progressInclude;

    @NonNull
    public final ButtonBinding footerInclude;

    @NonNull
    public final KeyboardAwareLayout keyboardLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final Toolbar toolbar;

    public KeyboardFormBinding2(
            @NonNull KeyboardAwareLayout rootView,
            @NonNull FixedTextInputEditText emailInput,
            @NonNull FixedTextInputLayout emailLayout,
            @NonNull MaterialButton submitButton,
            @NonNull KeyboardAwareLayout keyboardLayout,
            @NonNull Toolbar toolbar,
            @NonNull FramePairBinding progressInclude,
            @NonNull ButtonBinding footerInclude) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.submitButton = submitButton;
        this.keyboardLayout = keyboardLayout;
        this.toolbar = toolbar;
        this.progressInclude = progressInclude;
        this.footerInclude = footerInclude;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
