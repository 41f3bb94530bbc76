/*
 * Binds a tab layout whose FrameLayout root is also its content container and holds a RecyclerView
 * found by id.
 */
package com.meldetor.classbuzz.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

/** View binding of layout fragment_main_tab, a main screen tab's list (written from its callers: MainTabFragment, TabContentProvider). */
public final class FragmentMainTabBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * Same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final FrameLayout mainTabContent;

    @NonNull
    public final RecyclerView mainTabRecycler;

    public FragmentMainTabBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout mainTabContent,
            @NonNull RecyclerView mainTabRecycler) {
        this.rootView = rootView;
        this.mainTabContent = mainTabContent;
        this.mainTabRecycler = mainTabRecycler;
    }

    /**
     * Narrows the return type to FrameLayout, so callers get the root without casting.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainTabBinding bind(@NonNull View rootView) {
        // The root is cast twice to the same FrameLayout, and a root of any other type throws
        // ClassCastException.
        return new FragmentMainTabBinding((FrameLayout) rootView,
                (FrameLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.main_tab_recycler));
    }
}
