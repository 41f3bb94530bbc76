/*
 * Binds a linear section with a RecyclerView, an empty-state text and a count text. bind casts the
 * root and resolves each child by id in one pass. The results go to the constructor without
 * checks.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

public final class LinearListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    public LinearListBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyText,
            @NonNull TextView countText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.countText = countText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds layout row_group (a main tab's section row: title, see-all, its horizontal list); written from its caller app.maintab.SectionViewHolderFactory. */
    @NonNull
    public static LinearListBinding bind(@NonNull View rootView) {
        // The constructor takes the list first and the count text last, the reverse of the field
        // declarations. emptyText and countText are both TextView, so swapping them here would
        // compile but put text in the wrong view.
        return new LinearListBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.recycler_view),
                (TextView) rootView.findViewById(R.id.empty_text),
                (TextView) rootView.findViewById(R.id.count_text));
    }
}
