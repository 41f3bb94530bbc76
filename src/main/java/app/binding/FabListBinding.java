/*
 * Binds a coordinator screen holding a list include and a floating action button; the constructor
 * only stores its arguments, so the caller builds the nested DoubleRecyclerBinding first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabListBinding implements ViewBinding {
    @NonNull
    public final FloatingActionButton addButton;

    /**
     * When built by DoubleRecyclerBinding.bind, both list fields of this nested binding are the
     * same RecyclerView.
     */
    @NonNull
    public final DoubleRecyclerBinding listInclude;

    @NonNull
    public final CoordinatorLayout root;

    public FabListBinding(@NonNull CoordinatorLayout root,
            @NonNull DoubleRecyclerBinding listInclude, @NonNull FloatingActionButton addButton) {
        this.root = root;
        this.listInclude = listInclude;
        this.addButton = addButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
