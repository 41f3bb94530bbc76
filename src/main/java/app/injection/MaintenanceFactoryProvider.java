/*
 * Each get() returns a new MaintenanceInjectorFactory2, reading the app component's self reference
 * at call time rather than at construction.
 */
package app.injection;

public final class MaintenanceFactoryProvider implements javax.inject.Provider<Object> {
    public final app.injection.AppComponent component;

    public MaintenanceFactoryProvider(app.injection.AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final Object get() {
        return new app.injection.MaintenanceInjectorFactory2(this.component.self);
    }
}
