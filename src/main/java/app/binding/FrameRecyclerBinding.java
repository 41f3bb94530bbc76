/*
 * Holds an outer FrameLayout, an inner FrameLayout and a RecyclerView. The constructor only stores
 * them, so the caller finds all three views, and getRoot returns the outer frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView list;

    public FrameRecyclerBinding(@NonNull FrameLayout root, @NonNull FrameLayout frame,
            @NonNull RecyclerView list) {
        this.root = root;
        this.frame = frame;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
