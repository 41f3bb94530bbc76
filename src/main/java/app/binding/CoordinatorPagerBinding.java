/*
 * Gives typed access to a screen built on a CoordinatorLayout, with a floating add button, a view
 * pager, a swipe-refresh layout and a nested content binding. inflate builds the view tree and
 * hands it to bind, which casts the root and looks up each child by id before calling the
 * constructor. The root serves twice, because rootView and coordinatorLayout are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldetor.classbuzz.R;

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

    /** Inflates layout coordinator_pager, the home screen (added with its callers, MainActivity). */
    @NonNull
    public static CoordinatorPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, so its own
        // layout_ attributes get no parent LayoutParams until the caller adds it to a window or a
        // parent.
        return bind(inflater.inflate(R.layout.coordinator_pager, null, false));
    }

    @NonNull
    public static CoordinatorPagerBinding bind(@NonNull View rootView) {
        // The same root is passed as the first two arguments. The content_include lookup result
        // goes straight to ContentBinding.bind, so what happens when that id is absent is decided
        // there.
        return new CoordinatorPagerBinding((CoordinatorLayout) rootView,
                (CoordinatorLayout) rootView,
                (FloatingActionButton) rootView.findViewById(R.id.add_button),
                (ViewPager) rootView.findViewById(R.id.view_pager),
                (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_layout),
                ContentBinding.bind(rootView.findViewById(R.id.content_include)));
    }
}
