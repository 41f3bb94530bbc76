/*
 * Binds a LinearLayout root and the one TextView found under the label ID.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout root;

    public LinearTextBinding(@NonNull LinearLayout root, @NonNull TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException; the label comes from
        // findViewById on the root, which also searches nested children, and is then cast to
        // TextView.
        return new LinearTextBinding((LinearLayout) rootView, (TextView) rootView.findViewById(com.meldetor.classbuzz.R.id.label));
    }
}
