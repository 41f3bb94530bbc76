package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CoordinatorPagerBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ContentBinding contentInclude;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ViewPager viewPager;

    public CoordinatorPagerBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull FloatingActionButton addButton,
            @NonNull ViewPager viewPager,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull ContentBinding contentInclude) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.addButton = addButton;
        this.viewPager = viewPager;
        this.refreshLayout = refreshLayout;
        this.contentInclude = contentInclude;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
