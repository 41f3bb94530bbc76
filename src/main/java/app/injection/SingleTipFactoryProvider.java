/*
 * Each get() returns a new SingleTipInjectorFactory over the app component's self reference, read
 * at call time.
 */
package app.injection;

public final class SingleTipFactoryProvider implements javax.inject.Provider<Object> {
    public final app.injection.AppComponent component;

    public SingleTipFactoryProvider(app.injection.AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final Object get() {
        return new app.injection.SingleTipInjectorFactory(this.component.self);
    }
}
