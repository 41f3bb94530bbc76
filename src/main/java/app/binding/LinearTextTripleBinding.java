/*
 * Binds a linear root holding two text views. bind casts the root and looks up each text view by
 * id. Neither lookup is checked, so a missing id leaves that field null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextTripleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public LinearTextTripleBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearTextTripleBinding bind(@NonNull View rootView) {
        // Both children are TextView, so firstText and secondText are told apart only by their
        // argument position, which follows the constructor.
        return new LinearTextTripleBinding((LinearLayout) rootView, (TextView) rootView.findViewById(com.meldetor.classbuzz.R.id.firstText),
                (TextView) rootView.findViewById(com.meldetor.classbuzz.R.id.secondText));
    }
}
