/*
 * Wraps a single CoordinatorLayout and no child views; inflate creates it from the coordinator
 * layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

public final class CoordinatorBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    public CoordinatorBinding(@NonNull CoordinatorLayout root) {
        this.root = root;
    }

    /**
     * Inflating with a null parent and attachToRoot false returns a detached view whose XML layout
     * params are not resolved, so the caller must add the root to a container itself.
     */
    @NonNull
    public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
        return new CoordinatorBinding((CoordinatorLayout) inflater.inflate(R.layout.coordinator, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
