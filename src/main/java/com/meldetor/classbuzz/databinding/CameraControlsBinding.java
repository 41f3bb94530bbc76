/*
 * Holds the controls of one layout: a LinearLayout root and five ImageView buttons. bind finds
 * each button by id anywhere under the given root and casts it, and getRoot returns the
 * LinearLayout, so callers reach every button through this one object.
 */
package com.meldetor.classbuzz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

/** View binding of layout camera_controls, the camera's capture buttons (written from its callers: CameraFragment, CameraFragmentMembersInjector). */
public final class CameraControlsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView builderCameraTakePhoto;

    @NonNull
    public final ImageView builderCameraStartStopVideo;

    @NonNull
    public final ImageView builderCameraSwitchToPhoto;

    @NonNull
    public final ImageView builderCameraSwitchToVideo;

    @NonNull
    public final ImageView builderCameraFacing;

    /**
     * All five buttons share one type, so passing them in the wrong order still compiles but wires
     * the wrong views; bind passes them in field order.
     */
    public CameraControlsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView builderCameraTakePhoto,
            @NonNull ImageView builderCameraStartStopVideo,
            @NonNull ImageView builderCameraSwitchToPhoto,
            @NonNull ImageView builderCameraSwitchToVideo,
            @NonNull ImageView builderCameraFacing) {
        this.rootView = rootView;
        this.builderCameraTakePhoto = builderCameraTakePhoto;
        this.builderCameraStartStopVideo = builderCameraStartStopVideo;
        this.builderCameraSwitchToPhoto = builderCameraSwitchToPhoto;
        this.builderCameraSwitchToVideo = builderCameraSwitchToVideo;
        this.builderCameraFacing = builderCameraFacing;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraControlsBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException; findViewById
        // searches the root and all of its descendants.
        return new CameraControlsBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.builder_camera_take_photo),
                (ImageView) rootView.findViewById(R.id.builder_camera_start_stop_video),
                (ImageView) rootView.findViewById(R.id.builder_camera_switch_to_photo),
                (ImageView) rootView.findViewById(R.id.builder_camera_switch_to_video),
                (ImageView) rootView.findViewById(R.id.builder_camera_facing));
    }
}
