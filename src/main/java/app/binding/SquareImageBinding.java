/*
 * Binds a square frame item holding an image and a LinearLayout container; bind reads both from an
 * item view that has already been inflated.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;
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

    /** Binds layout image_item_view (written from its caller: app.builder.ui.ImageItemAdapter). */
    @NonNull
    public static SquareImageBinding bind(@NonNull View rootView) {
        // A root that is not a SquareFrameLayout throws ClassCastException. findViewById is
        // generic, so each child is cast to the constructor's parameter type and throws at this
        // call if the view has another type. The container is found under the ID ending in
        // selected.
        return new SquareImageBinding((SquareFrameLayout) rootView,
                rootView.findViewById(R.id.builder_background_image_item_image),
                rootView.findViewById(R.id.builder_background_image_item_selected));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
