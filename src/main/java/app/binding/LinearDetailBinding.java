/*
 * Binds a label-and-value row under a linear root. bind casts the root and finds the two text
 * views by id, and a missing id gives a null field rather than an error.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    public LinearDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView labelText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearDetailBinding bind(@NonNull View rootView) {
        // Label and value share the type TextView, so these two lookups must stay in the
        // constructor's order: labelText, then valueText.
        return new LinearDetailBinding((LinearLayout) rootView, (TextView) rootView.findViewById(com.meldetor.classbuzz.R.id.labelText),
                (TextView) rootView.findViewById(com.meldetor.classbuzz.R.id.valueText));
    }
}
