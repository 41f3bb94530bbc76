/*
 * Wraps a layout whose root view is itself the RecyclerView, so no child lookup is needed.
 */
package com.meldetor.classbuzz.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_builder_bottom_sheet_tab (written from its callers: app.mediapicker.BottomSheetTabFragment, CameraRollTabFragment). */
public final class FragmentBuilderBottomSheetTabBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rootView;

    /**
     * Same object as rootView; both names point at the one list.
     */
    @NonNull
    public final RecyclerView builderBottomPickerRecycler;

    public FragmentBuilderBottomSheetTabBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView builderBottomPickerRecycler) {
        this.rootView = rootView;
        this.builderBottomPickerRecycler = builderBottomPickerRecycler;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuilderBottomSheetTabBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is anything but a RecyclerView, and the single
        // cast result fills both constructor parameters.
        RecyclerView recycler = (RecyclerView) rootView;
        return new FragmentBuilderBottomSheetTabBinding(recycler, recycler);
    }
}
