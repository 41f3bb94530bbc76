/*
 * Holds the builder's video controls (mute, play, trim and trim-done) with their controller layout
 * and a root, all handed to the constructor. There is no bind or inflate here, so whoever creates
 * it does the view lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the builder's video controls include (written from its callers: BuilderBindingFunction, BuilderBackgroundFragment, TrimButtonsVisibilityUpdater, BuilderTrimClicksProvider). */
public final class BuilderBinding implements ViewBinding {
    /**
     * Kept private and read only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView builderMute;

    @NonNull
    public final ImageView builderPlay;

    @NonNull
    public final TextView builderVideoTrimBtn;

    @NonNull
    public final TextView builderVideoTrimDoneBtn;

    @NonNull
    public final LinearLayout videoControllerRoot;

    public BuilderBinding(@NonNull LinearLayout rootView, @NonNull ImageView builderMute,
            @NonNull ImageView builderPlay, @NonNull TextView builderVideoTrimBtn,
            @NonNull TextView builderVideoTrimDoneBtn, @NonNull LinearLayout videoControllerRoot) {
        this.rootView = rootView;
        this.builderMute = builderMute;
        this.builderPlay = builderPlay;
        this.builderVideoTrimBtn = builderVideoTrimBtn;
        this.builderVideoTrimDoneBtn = builderVideoTrimDoneBtn;
        this.videoControllerRoot = videoControllerRoot;
    }

    /**
     * Narrows the return type from View to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
