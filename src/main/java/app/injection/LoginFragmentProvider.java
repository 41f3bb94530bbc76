/*
 * Supplies the LoginFragment factory: each get builds a new BindingFactoryLogin from the login
 * injector's component and self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class LoginFragmentProvider implements Provider<Object> {

    public final LoginInjector injector;

    public LoginFragmentProvider(LoginInjector injector) {
        this.injector = injector;
    }

    @Override
    public final Object get() {
        return new BindingFactoryLogin(this.injector.component, this.injector.self);
    }
}
