/*
 * Binds a row made of a linear layout with a title and a button. bind looks up both children and
 * rejects the row if either is missing before it builds anything. A binding obtained from bind
 * therefore always holds two non-null views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearActionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView titleText;

    public LinearActionBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button button,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.button = button;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds layout linear_action (written from its caller: app.debugmenu.TestOptionViewBinder). */
    @NonNull
    public static LinearActionBinding bind(@NonNull View rootView) {
        // Both lookups run before the check, and each one searches only the views below rootView.
        Button button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.meldetor.classbuzz.R.id.button);
        TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.meldetor.classbuzz.R.id.title_text);
        // One exception covers both cases, so the message says only that a view is missing, not
        // which one.
        if (button == null || titleText == null) {
            throw new NullPointerException("Missing required view in layout linear_action");
        }
        return new LinearActionBinding((LinearLayout) rootView, button, titleText);
    }
}
