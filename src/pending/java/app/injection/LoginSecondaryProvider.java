package app.injection;

import app.di.GlideFragmentProvider;

public final class LoginSecondaryProvider implements GlideFragmentProvider<Object> {

    public final LoginInjector injector;

    public LoginSecondaryProvider(LoginInjector injector) {
        this.injector = injector;
    }

    @Override
    public final Object get() {
        return new LoginSecondaryInjectorFactory(this.injector.component, this.injector.self);
    }
}
