/*
 * Holds a square frame root with a title text and an image. Instances come only from the
 * constructor, which takes the title before the image and stores both without checks. getRoot
 * returns the square root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.widget.SquareFrameLayout;

public final class SquareItemBinding implements ViewBinding {

    @NonNull
    public final SquareFrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    public SquareItemBinding(
            @NonNull SquareFrameLayout rootView,
            @NonNull TextView titleText,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
