/*
 * Holds a frame layout root together with an inner frame and a title text view. Instances come
 * only from the constructor, which stores the three views without checking them, and getRoot
 * returns the first.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameTextPairBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final TextView titleText;

    public FrameTextPairBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout firstFrame,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.firstFrame = firstFrame;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
