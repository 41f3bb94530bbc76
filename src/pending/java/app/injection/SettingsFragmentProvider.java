package app.injection;

import app.di.GlideFragmentProvider;

public final class SettingsFragmentProvider implements GlideFragmentProvider<Object> {

    public final SettingsInjector settingsInjector;

    public SettingsFragmentProvider(SettingsInjector settingsInjector) {
        this.settingsInjector = settingsInjector;
    }

    @Override
    public final Object get() {
        return new MainSubcomponentFactory(this.settingsInjector.component,this.settingsInjector.self);
    }
}
