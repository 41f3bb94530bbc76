/*
 * Pairs a square frame root with one TextView and has the same shape as SquareTextBinding; the
 * constructor only stores the two references.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.widget.SquareFrameLayout;

public final class SquareTextPairBinding implements ViewBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final SquareFrameLayout root;

    public SquareTextPairBinding(@NonNull SquareFrameLayout root, @NonNull TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
