/*
 * Binds a square frame root holding a TextView, an ImageView and a LinearLayout container, storing
 * the views the caller passes in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.widget.SquareFrameLayout;

public final class SquareTextImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SquareFrameLayout root;

    /**
     * The parameter order is label, imageView, container, which differs from the field order; each
     * has a distinct type, so a swap is rejected at compile time.
     */
    public SquareTextImageBinding(@NonNull SquareFrameLayout root, @NonNull TextView label,
            @NonNull ImageView imageView, @NonNull LinearLayout container) {
        this.root = root;
        this.label = label;
        this.imageView = imageView;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
