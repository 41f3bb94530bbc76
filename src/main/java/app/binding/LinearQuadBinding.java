/*
 * Holds a linear root and three inner linear panels. The constructor stores the four views as
 * given, and getRoot returns the first. All four share the type LinearLayout, so a caller that
 * mixes up their order gets no compile error.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearQuadBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout firstPanel;

    @NonNull
    public final LinearLayout secondPanel;

    @NonNull
    public final LinearLayout thirdPanel;

    public LinearQuadBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout firstPanel,
            @NonNull LinearLayout secondPanel,
            @NonNull LinearLayout thirdPanel) {
        this.rootView = rootView;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
