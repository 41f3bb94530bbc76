/*
 * Binds a CoordinatorLayout holding a floating action button and an included list layout, which it
 * wraps in its own FragmentBuilderBottomSheetTabBinding. bind finds both children, fails fast if
 * either is missing, and only then binds the include.
 */
package com.meldetor.classbuzz.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldetor.classbuzz.R;

/** View binding of layout fragment_builder_bottom_camera_roll_tab (written from its caller: app.mediapicker.CameraRollTabFragment). */
public final class FragmentBuilderBottomCameraRollTabBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * A nested binding, not a view; reach the list through it.
     */
    @NonNull
    public final FragmentBuilderBottomSheetTabBinding listInclude;

    @NonNull
    public final FloatingActionButton builderCameraRollFab;

    public FragmentBuilderBottomCameraRollTabBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull FragmentBuilderBottomSheetTabBinding listInclude,
            @NonNull FloatingActionButton builderCameraRollFab) {
        this.rootView = rootView;
        this.listInclude = listInclude;
        this.builderCameraRollFab = builderCameraRollFab;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuilderBottomCameraRollTabBinding bind(@NonNull View rootView) {
        // The include is fetched as a plain View because the nested bind does its own cast, to
        // RecyclerView.
        View listInclude = ViewBindings.findChildViewById(rootView, R.id.list_include);
        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.builder_camera_roll_fab);
        // Checked before the nested bind, so that bind never receives null.
        if (listInclude == null || fab == null) {
            throw new NullPointerException("Missing required view in fragment_builder_bottom_camera_roll_tab");
        }
        return new FragmentBuilderBottomCameraRollTabBinding((CoordinatorLayout) rootView,
                FragmentBuilderBottomSheetTabBinding.bind(listInclude), fab);
    }
}
