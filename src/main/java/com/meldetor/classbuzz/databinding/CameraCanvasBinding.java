/*
 * Holds typed references to a camera canvas layout: a ConstraintLayout root, a FrameLayout, the
 * CameraView and the MotionView over it. bind looks each child up by id under the given root and
 * casts it, and getRoot hands back that root.
 */
package com.meldetor.classbuzz.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView;
import com.otaliastudios.cameraview.CameraView;

/** View binding of layout camera_canvas, the camera frame with the stickers over it (written from its callers: CameraFragment, CameraUiResources, CameraFragmentMembersInjector). */
public final class CameraCanvasBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final CameraView builderCamera;

    @NonNull
    public final MotionView cameraMotionView;

    /**
     * Takes views that are already found; bind is the usual way in, since it maps each id to its
     * matching parameter.
     */
    public CameraCanvasBinding(
            @NonNull ConstraintLayout layout,
            @NonNull FrameLayout frame,
            @NonNull CameraView builderCamera,
            @NonNull MotionView cameraMotionView) {
        this.layout = layout;
        this.frame = frame;
        this.builderCamera = builderCamera;
        this.cameraMotionView = cameraMotionView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return layout;
    }

    @NonNull
    public static CameraCanvasBinding bind(@NonNull View rootView) {
        // The root must itself be a ConstraintLayout or this cast throws ClassCastException, and
        // each child is cast to its field's type in the same way.
        return new CameraCanvasBinding((ConstraintLayout) rootView,
                (FrameLayout) rootView.findViewById(R.id.frame),
                (CameraView) rootView.findViewById(R.id.builder_camera),
                (MotionView) rootView.findViewById(R.id.camera_motion_view));
    }
}
