/*
 * Binds a LinearLayout that must contain a RecyclerView with ID list, and checks that child before
 * building the binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldetor.classbuzz.R;

public final class ListContainerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout root;

    public ListContainerBinding(@NonNull LinearLayout root, @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Binds layout list_container (written from its caller: app.debugmenu.DebugMenuFragment). */
    @NonNull
    public static ListContainerBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the root's children rather than the root itself
        // and returns null when no view matches.
        RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
        // A missing list fails here with a message naming the ID, so a binding built by this
        // method never holds a null list.
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: list");
        }
        // The root cast comes after the check; a root that is not a LinearLayout throws
        // ClassCastException.
        return new ListContainerBinding((LinearLayout) rootView, list);
    }

}
