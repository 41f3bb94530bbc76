package app.injection;

import app.di.GlideFragmentProvider;

public final class ServiceProvider implements GlideFragmentProvider<Object> {

    public final MainActivityInjector mainInjector;

    public ServiceProvider(MainActivityInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new ServiceInjectorFactory(this.mainInjector.appComponent, this.mainInjector.self);
    }
}
