/*
 * Supplies a new ServiceInjectorFactory on every get() call, passing the appComponent and self of
 * the held MainActivityInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class ServiceProvider implements Provider<Object> {

    public final MainActivityInjector mainInjector;

    public ServiceProvider(MainActivityInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new ServiceInjectorFactory(this.mainInjector.appComponent, this.mainInjector.self);
    }
}
