/*
 * Holds a linear root, an inner linear panel and a title text view. It has no bind or inflate
 * method, so instances come from the constructor, which stores the three references without
 * checks. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentPanel;

    @NonNull
    public final TextView titleText;

    public LinearTextBinding2(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout contentPanel,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentPanel = contentPanel;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
