package app.injection;

import app.di.GlideFragmentProvider;

public final class LoginFragmentProvider implements GlideFragmentProvider<Object> {

    public final LoginInjector injector;

    public LoginFragmentProvider(LoginInjector injector) {
        this.injector = injector;
    }

    @Override
    public final Object get() {
        return new LoginFragmentInjectorFactory(this.injector.component, this.injector.self);
    }
}
