package app.injection;

import app.di.GlideFragmentProvider;

public final class CacheProvider implements GlideFragmentProvider<Object> {

    public final MainActivityInjector mainInjector;

    public CacheProvider(MainActivityInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new ImageCacheInjectorFactory(this.mainInjector.appComponent, this.mainInjector.self);
    }
}
