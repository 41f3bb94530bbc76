/*
 * Binds a greeting layout that the login form includes: a LinearLayout root with a nested
 * LinearLayout and a TextView, each found by id.
 */
package com.meldetor.classbuzz.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

/** View binding of the login screen's greeting, included in layout fragment_login (written from its callers: LoginFragment). */
public final class LoginTopBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout loginHelloViews;

    @NonNull
    public final TextView loginTopHiTxt;

    /**
     * rootView and loginHelloViews share a type, so swapping them compiles but exchanges root and
     * child.
     */
    public LoginTopBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout loginHelloViews,
            @NonNull TextView loginTopHiTxt) {
        this.rootView = rootView;
        this.loginHelloViews = loginHelloViews;
        this.loginTopHiTxt = loginTopHiTxt;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * When FragmentCredentialsLoginBinding calls this, the root is the include's view, so the
     * lookups stay inside it; the root must be a LinearLayout or the cast throws.
     */
    @NonNull
    public static LoginTopBinding bind(@NonNull View rootView) {
        return new LoginTopBinding((LinearLayout) rootView,
                (LinearLayout) rootView.findViewById(R.id.login_hello_views),
                (TextView) rootView.findViewById(R.id.login_top_hi_txt));
    }
}
