/*
 * Holds typed references to a form under a KeyboardAwareLayout root. The form has two
 * FixedTextInput fields with their layouts, a label and two hints, a clear icon, a submit
 * MaterialButton, two LinearLayout rows and two nested include bindings. The class offers only its
 * constructor, which stores its arguments, so callers find every view and build FormHeaderBinding
 * and FramePairBinding first. root and innerRoot share a type but are separate fields, and getRoot
 * returns root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.meldetor.classbuzz.widget.FixedTextInputEditText;
import com.meldetor.classbuzz.widget.FixedTextInputLayout;
import com.meldetor.classbuzz.widget.KeyboardAwareLayout;

public final class KeyboardFormBinding implements ViewBinding {
    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final FixedTextInputEditText firstInput;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView firstHint;

    @NonNull
    public final FixedTextInputLayout firstLayout;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Same type as root; whether it refers to the same object as root depends on what the caller
     * passes.
     */
    @NonNull
    public final KeyboardAwareLayout innerRoot;

    @NonNull
    public final FixedTextInputEditText secondInput;

    @NonNull
    public final TextView secondHint;

    @NonNull
    public final FixedTextInputLayout secondLayout;

    @NonNull
    public final LinearLayout fieldRow;

    @NonNull
    public final FramePairBinding toolbarInclude;

    @NonNull
    public final FormHeaderBinding headerInclude;

    @NonNull
    public final KeyboardAwareLayout root;

    /**
     * Many parameters share a type: root and innerRoot, firstInput and secondInput, firstLayout
     * and secondLayout, firstLabel and both hints, and fieldRow and actionRow. Swapping any of
     * these compiles silently, so arguments must follow this exact order.
     */
    public KeyboardFormBinding(@NonNull KeyboardAwareLayout root,
            @NonNull FormHeaderBinding headerInclude, @NonNull LinearLayout fieldRow,
            @NonNull MaterialButton submitButton, @NonNull KeyboardAwareLayout innerRoot,
            @NonNull FixedTextInputEditText firstInput,
            @NonNull FixedTextInputLayout firstLayout, @NonNull TextView firstLabel,
            @NonNull TextView firstHint, @NonNull ImageView clearIcon,
            @NonNull FixedTextInputEditText secondInput,
            @NonNull FixedTextInputLayout secondLayout, @NonNull TextView secondHint,
            @NonNull LinearLayout actionRow, @NonNull FramePairBinding toolbarInclude) {
        this.root = root;
        this.headerInclude = headerInclude;
        this.fieldRow = fieldRow;
        this.submitButton = submitButton;
        this.innerRoot = innerRoot;
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.firstLabel = firstLabel;
        this.firstHint = firstHint;
        this.clearIcon = clearIcon;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.secondHint = secondHint;
        this.actionRow = actionRow;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
