/*
 * Builds a new LoginInjector for each LoginActivity; the activity is only type-checked, not
 * stored, because the injector's constructor takes just the application component.
 */
package app.injection;

import com.meldetor.classbuzz.view.login.LoginActivity;

import dagger.android.AndroidInjector;

public final class LoginInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public LoginInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object data) {
        ((LoginActivity) data).getClass();
        return new LoginInjector(this.component);
    }
}
