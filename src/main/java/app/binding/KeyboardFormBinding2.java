/*
 * Binds an email-entry form whose KeyboardAwareLayout root holds a toolbar, an email field and its
 * input layout, a submit button, and two included sub-layouts. inflate creates the tree with no
 * parent and hands it to bind. bind casts the root once, uses it for both rootView and
 * keyboardLayout, and builds the two nested bindings in place. The progress include goes through
 * FramePairBinding.bind, while the footer is wrapped by calling the ButtonBinding constructor
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.meldetor.classbuzz.R;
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

    /** Inflates layout keyboard_form, the forgot password form (added with its caller, ForgotPasswordActivity). */
    @NonNull
    public static KeyboardFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.keyboard_form, null, false));
    }

    @NonNull
    public static KeyboardFormBinding2 bind(@NonNull View rootView) {
        KeyboardAwareLayout keyboardLayout = (KeyboardAwareLayout) rootView;
        // The footer is looked up once and reused for both the cast and the search for its inner
        // button. If footer_include is absent, that inner findViewById call throws
        // NullPointerException.
        View footer = rootView.findViewById(R.id.footer_include);
        // Arguments follow the constructor's order, not the field order. The email input comes
        // before its layout, and the same KeyboardAwareLayout object fills both the first and the
        // fifth positions.
        return new KeyboardFormBinding2(
                keyboardLayout,
                (FixedTextInputEditText) rootView.findViewById(R.id.email_input),
                (FixedTextInputLayout) rootView.findViewById(R.id.email_layout),
                (MaterialButton) rootView.findViewById(R.id.submit_button),
                keyboardLayout,
                (Toolbar) rootView.findViewById(R.id.toolbar),
                FramePairBinding.bind(rootView.findViewById(R.id.progress_include)),
                new ButtonBinding((FrameLayout) footer, (MaterialButton) footer.findViewById(R.id.action_button)));
    }
}
