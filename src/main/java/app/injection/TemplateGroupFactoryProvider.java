/*
 * Each get() returns a new TemplateGroupInjectorFactory over the app component's self reference,
 * read at call time.
 */
package app.injection;

public final class TemplateGroupFactoryProvider implements javax.inject.Provider<Object> {
    public final app.injection.AppComponent component;

    public TemplateGroupFactoryProvider(app.injection.AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final Object get() {
        return new app.injection.TemplateGroupInjectorFactory(this.component.self);
    }
}
