package app.injection;

import app.di.GlideFragmentProvider;

public final class MaintenanceProvider implements GlideFragmentProvider<Object> {

    public final SettingsInjector settingsInjector;

    public MaintenanceProvider(SettingsInjector settingsInjector) {
        this.settingsInjector = settingsInjector;
    }

    @Override
    public final Object get() {
        return new SettingsOptionsInjectorFactory(this.settingsInjector.component, this.settingsInjector.self);
    }
}
