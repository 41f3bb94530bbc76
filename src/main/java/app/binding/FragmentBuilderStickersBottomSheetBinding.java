/*
 * Holds the stickers bottom sheet's views: the coordinator root, the scrollable sheet, its pager
 * and its tab layout. bind finds the three children under an inflated root and checks them before
 * building the holder.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meldetor.classbuzz.R;
import com.meldetor.classbuzz.widget.ScrollableBottomSheetLinearLayout;

/** View binding of layout stickers_bottom_sheet (written from its caller: app.stickers.StickersBottomSheetFragment). */
public final class FragmentBuilderStickersBottomSheetBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ScrollableBottomSheetLinearLayout stickersBottomSheet;

    @NonNull
    public final ViewPager stickersBottomPager;

    @NonNull
    public final TabLayout stickersBottomTabLayout;

    public FragmentBuilderStickersBottomSheetBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ScrollableBottomSheetLinearLayout stickersBottomSheet,
            @NonNull ViewPager stickersBottomPager,
            @NonNull TabLayout stickersBottomTabLayout) {
        this.rootView = rootView;
        this.stickersBottomSheet = stickersBottomSheet;
        this.stickersBottomPager = stickersBottomPager;
        this.stickersBottomTabLayout = stickersBottomTabLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuilderStickersBottomSheetBinding bind(@NonNull View rootView) {
        // findChildViewById is generic, so the type comes from the variable being assigned. A view
        // of another type under one of these ids throws ClassCastException at the assignment.
        ScrollableBottomSheetLinearLayout stickersBottomSheet = ViewBindings.findChildViewById(rootView, R.id.stickers_bottom_sheet);
        ViewPager stickersBottomPager = ViewBindings.findChildViewById(rootView, R.id.stickers_bottom_pager);
        TabLayout stickersBottomTabLayout = ViewBindings.findChildViewById(rootView, R.id.stickers_bottom_tab_layout);
        // If any id is absent, bind stops with an exception naming the layout, so a holder from
        // bind has all three views.
        if (stickersBottomSheet == null || stickersBottomPager == null || stickersBottomTabLayout == null) {
            throw new NullPointerException("Missing required view in stickers_bottom_sheet");
        }
        // The root is cast last and must be a CoordinatorLayout.
        return new FragmentBuilderStickersBottomSheetBinding((CoordinatorLayout) rootView, stickersBottomSheet, stickersBottomPager, stickersBottomTabLayout);
    }
}
