/*
 * Binds a linear screen with a toolbar and a RecyclerView list. inflate builds the tree with no
 * parent and passes its root to bind. bind casts the root and looks up both children by id before
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

public final class LinearRecyclerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public LinearRecyclerBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates layout linear_recycler, the quick tips list screen (added with its caller, TipListActivity). */
    @NonNull
    public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached and its own layout_ attributes are not
        // applied yet, so the caller must attach it.
        return bind(inflater.inflate(R.layout.linear_recycler, null, false));
    }

    @NonNull
    public static LinearRecyclerBinding bind(@NonNull View rootView) {
        // Each lookup searches rootView and everything below it, and a missing id is stored as
        // null.
        return new LinearRecyclerBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.recycler_view),
                (Toolbar) rootView.findViewById(R.id.toolbar));
    }
}
