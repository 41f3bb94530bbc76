/*
 * Each get() returns a new EditorInjectorFactory built from the history subcomponent's app
 * component and self reference; PostHistorySubcomponent maps PostPreviewFragment to this provider.
 */
package app.injection;

public final class HistoryPreviewFactoryProvider implements javax.inject.Provider<Object> {
    public final app.injection.PostHistorySubcomponent module;

    public HistoryPreviewFactoryProvider(app.injection.PostHistorySubcomponent module) {
        super();
        this.module = module;
    }

    @Override
    public final Object get() {
        app.injection.PostHistorySubcomponent subcomponent = this.module;
        return new app.injection.EditorInjectorFactory(subcomponent.component, subcomponent.self);
    }
}
