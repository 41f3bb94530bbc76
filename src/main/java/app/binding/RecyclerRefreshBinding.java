/*
 * Binds a linear screen with a toolbar, a header layout, a RecyclerView and a swipe-refresh
 * layout. inflate builds the tree with no parent and passes it to bind, which casts the root and
 * looks up the four children by id before construction. The binding holds references only, and
 * attaching an adapter or refresh listener is left to the code that uses it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

public final class RecyclerRefreshBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    public RecyclerRefreshBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout headerLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates layout recycler_refresh, the post history screen (added with its caller, PostHistoryActivity). */
    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root comes back detached, so its own layout_ attributes wait
        // until the caller attaches it.
        return bind(inflater.inflate(R.layout.recycler_refresh, null, false));
    }

    @NonNull
    public static RecyclerRefreshBinding bind(@NonNull View rootView) {
        // The root and headerLayout are both LinearLayout, so the root cast and the header_layout
        // lookup must keep their positions. Missing ids become null fields.
        return new RecyclerRefreshBinding((LinearLayout) rootView,
                (LinearLayout) rootView.findViewById(R.id.header_layout),
                (RecyclerView) rootView.findViewById(R.id.recycler_view),
                (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_layout),
                (Toolbar) rootView.findViewById(R.id.toolbar));
    }
}
