package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.widget.SquareFrameLayout;

public final class SquareImageBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final SquareFrameLayout root;

    public SquareImageBinding(@NonNull SquareFrameLayout root, @NonNull ImageView imageView,
            @NonNull LinearLayout container) {
        this.root = root;
        this.imageView = imageView;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
