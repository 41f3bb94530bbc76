/*
 * Binds a camera screen: a ConstraintLayout root combining three included layouts, each wrapped in
 * its own binding, with a title and two image buttons. bind resolves each include by id and hands
 * that view to the included binding's own bind as its root, so the nested bindings look up their
 * views only inside their include.
 */
package com.meldetor.classbuzz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

/** View binding of layout fragment_camera, the camera screen (written from its callers: CameraFragment, CameraBindingFactory, CameraUiResources, CameraFragmentMembersInjector). */
public final class FragmentCameraBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set to the same object as rootView in the constructor.
     */
    @NonNull
    public final ConstraintLayout builderCameraRoot;

    /**
     * Wraps the canvas include, which holds the CameraView and the MotionView over it.
     */
    @NonNull
    public final CameraCanvasBinding footerInclude;

    /**
     * Wraps the include holding the capture buttons.
     */
    @NonNull
    public final CameraControlsBinding infoInclude;

    @NonNull
    public final CameraToolbarBinding toolbarInclude;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView builderCameraFlash;

    @NonNull
    public final ImageView builderCameraBack;

    public FragmentCameraBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CameraCanvasBinding footerInclude,
            @NonNull CameraControlsBinding infoInclude,
            @NonNull CameraToolbarBinding toolbarInclude,
            @NonNull TextView titleView,
            @NonNull ImageView builderCameraFlash,
            @NonNull ImageView builderCameraBack) {
        this.rootView = rootView;
        this.builderCameraRoot = rootView;
        this.footerInclude = footerInclude;
        this.infoInclude = infoInclude;
        this.toolbarInclude = toolbarInclude;
        this.titleView = titleView;
        this.builderCameraFlash = builderCameraFlash;
        this.builderCameraBack = builderCameraBack;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraBinding bind(@NonNull View rootView) {
        // Each include must be present, because the nested bind calls findViewById on whatever it
        // receives and a null include throws NullPointerException there.
        return new FragmentCameraBinding((ConstraintLayout) rootView,
                CameraCanvasBinding.bind(rootView.findViewById(R.id.footer_include)),
                CameraControlsBinding.bind(rootView.findViewById(R.id.info_include)),
                CameraToolbarBinding.bind(rootView.findViewById(R.id.toolbar_include)),
                (TextView) rootView.findViewById(R.id.title_view),
                (ImageView) rootView.findViewById(R.id.builder_camera_flash),
                (ImageView) rootView.findViewById(R.id.builder_camera_back));
    }
}
