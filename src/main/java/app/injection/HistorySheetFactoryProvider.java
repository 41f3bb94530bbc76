/*
 * Each get() returns a new TipInjectorFactory built from the history subcomponent's app component
 * and self reference; PostHistorySubcomponent maps HistoryBottomSheet to this provider.
 */
package app.injection;

public final class HistorySheetFactoryProvider implements javax.inject.Provider<Object> {
    public final app.injection.PostHistorySubcomponent module;

    public HistorySheetFactoryProvider(app.injection.PostHistorySubcomponent module) {
        super();
        this.module = module;
    }

    @Override
    public final Object get() {
        app.injection.PostHistorySubcomponent subcomponent = this.module;
        return new app.injection.TipInjectorFactory(subcomponent.component, subcomponent.self);
    }
}
