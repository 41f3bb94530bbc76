/*
 * Supplies a new SettingsOptionsInjectorFactory on every get() call, using the component and self
 * fields of the SettingsInjector given at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class MaintenanceProvider implements Provider<Object> {

    public final SettingsInjector settingsInjector;

    public MaintenanceProvider(SettingsInjector settingsInjector) {
        this.settingsInjector = settingsInjector;
    }

    @Override
    public final Object get() {
        return new SettingsOptionsInjectorFactory(this.settingsInjector.component, this.settingsInjector.self);
    }
}
