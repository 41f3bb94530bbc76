package app.injection;

import app.di.GlideFragmentProvider;

public final class ForgotPasswordProvider implements GlideFragmentProvider<Object> {

    public final MainActivityInjector mainInjector;

    public ForgotPasswordProvider(MainActivityInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new ForgotPasswordInjectorFactory(this.mainInjector.appComponent, this.mainInjector.self);
    }
}
