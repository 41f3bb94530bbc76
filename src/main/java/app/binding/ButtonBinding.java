/*
 * Pairs a FrameLayout root with the MaterialButton inside it; the constructor only stores both, so
 * callers look up the button themselves, and getRoot hands back the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final FrameLayout root;

    public ButtonBinding(@NonNull FrameLayout root, @NonNull MaterialButton actionButton) {
        this.root = root;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
