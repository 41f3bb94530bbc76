/*
 * Binds a preview screen: a FrameLayout root holding a ConstraintLayout, a frame, an ImageView for
 * a still, a FrameLayout wrapping a media3 PlayerView for video, a MotionView, two image buttons
 * and an included toolbar. bind looks each child up by id under the root and casts it. It then
 * binds the toolbar include through CameraToolbarBinding.bind, which finds the progress overlay
 * inside it.
 */
package com.meldetor.classbuzz.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView;

/** View binding of layout fragment_camera_preview, the taken photo/video with its stickers (written from its callers: CameraPreviewFragment, EventForwardLambda, MotionViewSizeProvider2). */
public final class FragmentCameraPreviewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView cameraPreviewImage;

    @NonNull
    public final FrameLayout cameraPreviewVideoFrame;

    /**
     * A media3 PlayerView, so playback shows here once a Player is set on this view.
     */
    @NonNull
    public final PlayerView cameraPreviewVideo;

    @NonNull
    public final MotionView cameraPreviewMotionView;

    @NonNull
    public final ImageView cameraPreviewSave;

    @NonNull
    public final ImageView cameraPreviewBack;

    /**
     * A nested binding whose root is the toolbar include; its progress overlay is reached through
     * baseProgress.
     */
    @NonNull
    public final CameraToolbarBinding toolbarInclude;

    /**
     * Three FrameLayout and three ImageView parameters sit side by side, so a swap among them
     * compiles yet binds the wrong view; bind passes them in field order.
     */
    public FragmentCameraPreviewBinding(
            @NonNull FrameLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull FrameLayout frame,
            @NonNull ImageView cameraPreviewImage,
            @NonNull FrameLayout cameraPreviewVideoFrame,
            @NonNull PlayerView cameraPreviewVideo,
            @NonNull MotionView cameraPreviewMotionView,
            @NonNull ImageView cameraPreviewSave,
            @NonNull ImageView cameraPreviewBack,
            @NonNull CameraToolbarBinding toolbarInclude) {
        this.rootView = rootView;
        this.container = container;
        this.frame = frame;
        this.cameraPreviewImage = cameraPreviewImage;
        this.cameraPreviewVideoFrame = cameraPreviewVideoFrame;
        this.cameraPreviewVideo = cameraPreviewVideo;
        this.cameraPreviewMotionView = cameraPreviewMotionView;
        this.cameraPreviewSave = cameraPreviewSave;
        this.cameraPreviewBack = cameraPreviewBack;
        this.toolbarInclude = toolbarInclude;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraPreviewBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout and each view must match its cast, or ClassCastException
        // is thrown, and the toolbar include must exist for its nested bind to work.
        return new FragmentCameraPreviewBinding((FrameLayout) rootView,
                (ConstraintLayout) rootView.findViewById(R.id.container),
                (FrameLayout) rootView.findViewById(R.id.frame),
                (ImageView) rootView.findViewById(R.id.camera_preview_image),
                (FrameLayout) rootView.findViewById(R.id.camera_preview_video_frame),
                (PlayerView) rootView.findViewById(R.id.camera_preview_video),
                (MotionView) rootView.findViewById(R.id.camera_preview_motion_view),
                (ImageView) rootView.findViewById(R.id.camera_preview_save),
                (ImageView) rootView.findViewById(R.id.camera_preview_back),
                CameraToolbarBinding.bind(rootView.findViewById(R.id.toolbar_include)));
    }
}
