/*
 * Each get() returns a new SettingsInjectorFactory2 built from the history subcomponent's app
 * component and self reference; PostHistorySubcomponent maps DeleteConfirmDialog to this provider.
 */
package app.injection;

public final class HistoryDeleteFactoryProvider implements javax.inject.Provider<Object> {
    public final app.injection.PostHistorySubcomponent module;

    public HistoryDeleteFactoryProvider(app.injection.PostHistorySubcomponent module) {
        super();
        this.module = module;
    }

    @Override
    public final Object get() {
        app.injection.PostHistorySubcomponent subcomponent = this.module;
        return new app.injection.SettingsInjectorFactory2(subcomponent.component, subcomponent.self);
    }
}
