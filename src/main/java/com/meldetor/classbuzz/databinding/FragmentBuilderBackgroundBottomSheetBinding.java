/*
 * Binds a tabbed bottom sheet: a CoordinatorLayout root holding a scrollable sheet, a ViewPager
 * and a TabLayout. Unlike the plainer bindings, bind checks that all three children exist and
 * fails at once with the layout's name when any is absent, so a broken layout shows up when
 * binding rather than at first use.
 */
package com.meldetor.classbuzz.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meldetor.classbuzz.R;
import com.meldetor.classbuzz.widget.ScrollableBottomSheetLinearLayout;

/** View binding of layout bottom_sheet_tabbed (written from its caller: app.backgroundpicker.BackgroundPickerFragment). */
public final class FragmentBuilderBackgroundBottomSheetBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ScrollableBottomSheetLinearLayout backgroundBottomSheet;

    @NonNull
    public final ViewPager backgroundBottomPager;

    @NonNull
    public final TabLayout backgroundBottomTabLayout;

    public FragmentBuilderBackgroundBottomSheetBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ScrollableBottomSheetLinearLayout backgroundBottomSheet,
            @NonNull ViewPager backgroundBottomPager,
            @NonNull TabLayout backgroundBottomTabLayout) {
        this.rootView = rootView;
        this.backgroundBottomSheet = backgroundBottomSheet;
        this.backgroundBottomPager = backgroundBottomPager;
        this.backgroundBottomTabLayout = backgroundBottomTabLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuilderBackgroundBottomSheetBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the root's children and their descendants but
        // not the root itself, and the typed local makes a view of the wrong type throw
        // ClassCastException here.
        ScrollableBottomSheetLinearLayout backgroundBottomSheet = ViewBindings.findChildViewById(rootView, R.id.background_bottom_sheet);
        ViewPager backgroundBottomPager = ViewBindings.findChildViewById(rootView, R.id.background_bottom_pager);
        TabLayout backgroundBottomTabLayout = ViewBindings.findChildViewById(rootView, R.id.background_bottom_tab_layout);
        // One check covers all three lookups, and the message names bottom_sheet_tabbed rather
        // than this class, which ties a crash to its layout file.
        if (backgroundBottomSheet == null || backgroundBottomPager == null || backgroundBottomTabLayout == null) {
            throw new NullPointerException("Missing required view in bottom_sheet_tabbed");
        }
        // Only the root is cast explicitly here; it must be a CoordinatorLayout.
        return new FragmentBuilderBackgroundBottomSheetBinding((CoordinatorLayout) rootView, backgroundBottomSheet, backgroundBottomPager, backgroundBottomTabLayout);
    }
}
