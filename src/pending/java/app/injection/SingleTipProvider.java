/*
 * Supplies a new SingleTipInjectorFactory on every get() call, passing the appComponent and self
 * of the held MainActivityInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class SingleTipProvider implements Provider<Object> {

    public final MainActivityInjector mainInjector;

    public SingleTipProvider(MainActivityInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new SingleTipInjectorFactory(this.mainInjector.appComponent, this.mainInjector.self);
    }
}
