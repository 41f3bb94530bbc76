/*
 * Binds a FrameLayout root containing a header include, an inner frame, two RecyclerViews and a
 * TextView for the empty state. The constructor only stores its arguments, and getRoot returns the
 * outer frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollRecyclerBinding implements ViewBinding {
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ListHeaderBinding headerInclude;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final FrameLayout root;

    /**
     * list comes before emptyText and secondList comes last; both lists are RecyclerView, and root
     * and frame are both FrameLayout, so swapping either pair compiles silently.
     */
    public ScrollRecyclerBinding(@NonNull FrameLayout root,
            @NonNull ListHeaderBinding headerInclude, @NonNull FrameLayout frame,
            @NonNull RecyclerView list, @NonNull TextView emptyText,
            @NonNull RecyclerView secondList) {
        this.root = root;
        this.headerInclude = headerInclude;
        this.frame = frame;
        this.list = list;
        this.emptyText = emptyText;
        this.secondList = secondList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
