/*
 * Each get() returns a new QuickTipsActivitySubcomponentFactory over the app component's self
 * reference, read at call time.
 */
package app.injection;

public final class QuickTipsFactoryProvider implements javax.inject.Provider<Object> {
    public final app.injection.AppComponent component;

    public QuickTipsFactoryProvider(app.injection.AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final Object get() {
        return new app.injection.QuickTipsActivitySubcomponentFactory(this.component.self);
    }
}
