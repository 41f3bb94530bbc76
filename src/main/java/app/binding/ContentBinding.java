/*
 * Holds the home toolbar's root, its account image and its tab layout. bind finds the two children
 * under a given root by id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.meldetor.classbuzz.R;

/** View binding of layout content, the home screen's toolbar include (written from its callers: MainActivity). */
public final class ContentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView mainAccount;

    @NonNull
    public final TabLayout mainTabLayout;

    public ContentBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView mainAccount,
            @NonNull TabLayout mainTabLayout) {
        this.rootView = rootView;
        this.mainAccount = mainAccount;
        this.mainTabLayout = mainTabLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBinding bind(@NonNull View rootView) {
        // findViewById searches the root and its descendants. Each cast throws ClassCastException
        // if an id names a view of another type, and the root itself must be a LinearLayout.
        return new ContentBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.main_account),
                (TabLayout) rootView.findViewById(R.id.main_tab_layout));
    }
}
