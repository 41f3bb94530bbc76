/*
 * Binds a login form whose root is a KeyboardAwareLayout that also serves as loginContainer. It
 * holds email and password inputs with their FixedTextInputLayout wrappers, a MaterialButton,
 * texts, a logo, two LinearLayout containers and two included layouts. The includes are wrapped in
 * nested bindings: FramePairBinding for the progress include and LoginTopBinding for the greeting.
 * bind casts the root once, reuses it for both root fields, and finds everything else by id
 * beneath it.
 */
package com.meldetor.classbuzz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.binding.FramePairBinding;
import com.google.android.material.button.MaterialButton;
import com.meldetor.classbuzz.R;
import com.meldetor.classbuzz.widget.FixedTextInputEditText;
import com.meldetor.classbuzz.widget.FixedTextInputLayout;
import com.meldetor.classbuzz.widget.KeyboardAwareLayout;

/** View binding of layout fragment_login, the email and password login form (written from its callers: LoginFragment). */
public final class FragmentCredentialsLoginBinding implements ViewBinding {

    @NonNull
    public final KeyboardAwareLayout rootView;

    @NonNull
    public final MaterialButton loginBtn;

    @NonNull
    public final LinearLayout loginBottomContainer;

    /**
     * Same object as rootView; bind passes the one cast root into both parameters.
     */
    @NonNull
    public final KeyboardAwareLayout loginContainer;

    @NonNull
    public final FixedTextInputEditText loginEmailEt;

    @NonNull
    public final TextView loginForgotTv;

    @NonNull
    public final TextView loginHelpTv;

    @NonNull
    public final ImageView loginLogo;

    @NonNull
    public final FixedTextInputEditText loginPasswordEt;

    /**
     * A nested binding of the progress include, bound from the view found under that include's id.
     */
    @NonNull
    public final FramePairBinding loginProgress;

    @NonNull
    public final TextView loginProvidersLabel;

    @NonNull
    public final LinearLayout loginTextsContainer;

    @NonNull
    public final FixedTextInputLayout loginTilEmail;

    @NonNull
    public final FixedTextInputLayout loginTilPassword;

    /**
     * A nested binding of the greeting include; its bind looks up its own views only within that
     * include.
     */
    @NonNull
    public final LoginTopBinding loginTopLayout;

    /**
     * Several parameters share a type, among them three TextViews, two edit texts, two input
     * layouts and two LinearLayouts, so reordering them compiles but wires the wrong views; keep
     * bind's argument order in step with this list.
     */
    public FragmentCredentialsLoginBinding(
            @NonNull KeyboardAwareLayout rootView,
            @NonNull MaterialButton loginBtn,
            @NonNull LinearLayout loginBottomContainer,
            @NonNull KeyboardAwareLayout loginContainer,
            @NonNull FixedTextInputEditText loginEmailEt,
            @NonNull TextView loginForgotTv,
            @NonNull TextView loginHelpTv,
            @NonNull ImageView loginLogo,
            @NonNull FixedTextInputEditText loginPasswordEt,
            @NonNull FramePairBinding loginProgress,
            @NonNull TextView loginProvidersLabel,
            @NonNull LinearLayout loginTextsContainer,
            @NonNull FixedTextInputLayout loginTilEmail,
            @NonNull FixedTextInputLayout loginTilPassword,
            @NonNull LoginTopBinding loginTopLayout) {
        this.rootView = rootView;
        this.loginBtn = loginBtn;
        this.loginBottomContainer = loginBottomContainer;
        this.loginContainer = loginContainer;
        this.loginEmailEt = loginEmailEt;
        this.loginForgotTv = loginForgotTv;
        this.loginHelpTv = loginHelpTv;
        this.loginLogo = loginLogo;
        this.loginPasswordEt = loginPasswordEt;
        this.loginProgress = loginProgress;
        this.loginProvidersLabel = loginProvidersLabel;
        this.loginTextsContainer = loginTextsContainer;
        this.loginTilEmail = loginTilEmail;
        this.loginTilPassword = loginTilPassword;
        this.loginTopLayout = loginTopLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCredentialsLoginBinding bind(@NonNull View rootView) {
        // Cast once and kept in a local so the same instance fills both root parameters; a root of
        // any other type throws ClassCastException.
        KeyboardAwareLayout loginContainer = (KeyboardAwareLayout) rootView;
        // Both included layouts are found by their include ids and handed to the nested binds as
        // roots, so those binds search only inside each include.
        return new FragmentCredentialsLoginBinding(loginContainer,
                (MaterialButton) rootView.findViewById(R.id.login_btn),
                (LinearLayout) rootView.findViewById(R.id.login_bottom_container),
                loginContainer,
                (FixedTextInputEditText) rootView.findViewById(R.id.login_email_et),
                (TextView) rootView.findViewById(R.id.login_forgot_tv),
                (TextView) rootView.findViewById(R.id.login_help_tv),
                (ImageView) rootView.findViewById(R.id.login_logo),
                (FixedTextInputEditText) rootView.findViewById(R.id.login_password_et),
                FramePairBinding.bind(rootView.findViewById(R.id.login_progress)),
                (TextView) rootView.findViewById(R.id.login_providers_label),
                (LinearLayout) rootView.findViewById(R.id.login_texts_container),
                (FixedTextInputLayout) rootView.findViewById(R.id.login_til_email),
                (FixedTextInputLayout) rootView.findViewById(R.id.login_til_password),
                LoginTopBinding.bind(rootView.findViewById(R.id.login_top_layout)));
    }
}
