/*
 * Each get() returns a new BindingFactoryPreviewFragment from the preview subcomponent's app
 * component and self reference; PostPreviewSubcomponent maps PostPreviewFragment to this provider.
 */
package app.injection;

public final class PreviewFragmentFactoryProvider implements javax.inject.Provider<Object> {
    public final app.injection.PostPreviewSubcomponent module;

    public PreviewFragmentFactoryProvider(app.injection.PostPreviewSubcomponent module) {
        super();
        this.module = module;
    }

    @Override
    public final Object get() {
        app.injection.PostPreviewSubcomponent subcomponent = this.module;
        return new app.injection.BindingFactoryPreviewFragment(subcomponent.component, subcomponent.self);
    }
}
