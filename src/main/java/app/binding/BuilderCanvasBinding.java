/*
 * Gives typed access to the views of a canvas layout: a photo view, a video view, a MotionView, an
 * editor frame, a progress bar, a divider and three nested include bindings, all under a
 * ConstraintLayout root. The class offers only its constructor, and that constructor just stores
 * what it receives. Callers must therefore find each view and build ControlsBinding,
 * ThumbnailBinding and BuilderBinding before construction. Every field is final, so one instance
 * describes one view tree for its whole life.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView;
import com.meldetor.classbuzz.widget.BuilderVideoView;
import com.meldetor.classbuzz.widget.ClippingPhotoView;

public final class BuilderCanvasBinding implements ViewBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout editorContainer;

    @NonNull
    public final ClippingPhotoView photoView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Nested binding for an included sub-layout; its own fields reach the views inside that
     * include.
     */
    @NonNull
    public final BuilderBinding trimInclude;

    @NonNull
    public final MotionView motionView;

    @NonNull
    public final BuilderVideoView videoView;

    @NonNull
    public final ControlsBinding controlsInclude;

    @NonNull
    public final ThumbnailBinding thumbnailInclude;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Parameter order differs from field order, and several parameters share a type (root and
     * contentLayout are both ConstraintLayout), so swapped arguments of the same type still
     * compile and point the fields at the wrong views.
     */
    public BuilderCanvasBinding(@NonNull ConstraintLayout root, @NonNull View divider,
            @NonNull ClippingPhotoView photoView, @NonNull BuilderVideoView videoView,
            @NonNull FrameLayout editorContainer, @NonNull MotionView motionView,
            @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar,
            @NonNull ControlsBinding controlsInclude, @NonNull ThumbnailBinding thumbnailInclude,
            @NonNull BuilderBinding trimInclude) {
        this.root = root;
        this.divider = divider;
        this.photoView = photoView;
        this.videoView = videoView;
        this.editorContainer = editorContainer;
        this.motionView = motionView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.controlsInclude = controlsInclude;
        this.thumbnailInclude = thumbnailInclude;
        this.trimInclude = trimInclude;
    }

    /**
     * Returns the outer ConstraintLayout, the top of the tree that all the other fields belong to.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
