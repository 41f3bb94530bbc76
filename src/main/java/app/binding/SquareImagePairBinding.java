/*
 * Pairs a square frame root with one ImageView; the constructor stores both, so callers find the
 * image themselves, and getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.widget.SquareFrameLayout;

public final class SquareImagePairBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SquareFrameLayout root;

    public SquareImagePairBinding(@NonNull SquareFrameLayout root,
            @NonNull ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
