/*
 * Answers a DebugMenuFragment with a PostPreviewMembersInjector built from the app component and
 * the SettingsInjector; that injector fills the fragment's fields when inject runs.
 */
package app.injection;

public final class BindingFactoryDebugMenu implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public final app.injection.SettingsInjector module;

    public BindingFactoryDebugMenu(app.injection.AppComponent component, app.injection.SettingsInjector module) {
        super();
        this.component = component;
        this.module = module;
    }

    /**
     * A wrong type or null input fails here, before the injector is built.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((app.debugmenu.DebugMenuFragment) instance).getClass();
        return new app.injection.PostPreviewMembersInjector(this.component, this.module);
    }
}
