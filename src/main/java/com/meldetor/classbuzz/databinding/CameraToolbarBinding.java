package com.meldetor.classbuzz.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

/** View binding of layout camera_toolbar, the camera screens' top bar with the progress overlay (written from its callers: CameraFragment, CameraPreviewFragment). */
public final class CameraToolbarBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout baseProgress;

    public CameraToolbarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseProgress) {
        this.rootView = rootView;
        this.baseProgress = baseProgress;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraToolbarBinding bind(@NonNull View rootView) {
        return new CameraToolbarBinding((FrameLayout) rootView,
                (FrameLayout) rootView.findViewById(R.id.base_progress));
    }
}
