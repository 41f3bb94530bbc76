/*
 * Binds a CoordinatorLayout root holding a ViewPager, a TabLayout and a
 * ScrollableBottomSheetLinearLayout. The constructor only stores the views it is given, and
 * getRoot returns the coordinator.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meldetor.classbuzz.widget.ScrollableBottomSheetLinearLayout;

public final class TabbedSheetBinding implements ViewBinding {
    @NonNull
    public final ScrollableBottomSheetLinearLayout bottomSheet;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final CoordinatorLayout root;

    /**
     * Parameters come in the order viewPager, bottomSheet, tabLayout, which differs from the field
     * order; all four types are distinct, so a misordered call is rejected at compile time.
     */
    public TabbedSheetBinding(@NonNull CoordinatorLayout root, @NonNull ViewPager viewPager,
            @NonNull ScrollableBottomSheetLinearLayout bottomSheet,
            @NonNull TabLayout tabLayout) {
        this.root = root;
        this.viewPager = viewPager;
        this.bottomSheet = bottomSheet;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
