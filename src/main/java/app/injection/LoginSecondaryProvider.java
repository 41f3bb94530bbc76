/*
 * Supplies the TokenFragment factory, creating a new ControllerInjectorFactory from the login
 * injector's component and self reference on each get.
 */
package app.injection;

import javax.inject.Provider;

public final class LoginSecondaryProvider implements Provider<Object> {

    public final LoginInjector injector;

    public LoginSecondaryProvider(LoginInjector injector) {
        this.injector = injector;
    }

    @Override
    public final Object get() {
        return new ControllerInjectorFactory(this.injector.component, this.injector.self);
    }
}
