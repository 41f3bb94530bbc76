/*
 * Binds a LinearLayout root and one TextView found under the label ID, using the same lookup as
 * LinearTextBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldetor.classbuzz.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextPairBinding implements ViewBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout root;

    public LinearTextPairBinding(@NonNull LinearLayout root, @NonNull TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextPairBinding bind(@NonNull View rootView) {
        // The root cast throws ClassCastException for other view types; findViewById searches the
        // root's whole subtree for R.id.label before the TextView cast.
        return new LinearTextPairBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.label));
    }
}
