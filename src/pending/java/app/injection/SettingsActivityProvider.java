package app.injection;

import app.di.GlideFragmentProvider;

public final class SettingsActivityProvider implements GlideFragmentProvider<Object> {

    public final AppComponent component;

    public SettingsActivityProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SettingsInjectorFactoryLite(component.self);
    }
}
