/*
 * Creates a new ImageCacheInjectorFactory on each get call, sharing the main injector's
 * application component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class CacheProvider implements Provider<Object> {

    public final MainActivityInjector mainInjector;

    public CacheProvider(MainActivityInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new ImageCacheInjectorFactory(this.mainInjector.appComponent, this.mainInjector.self);
    }
}
