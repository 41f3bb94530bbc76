/*
 * Supplies the FeedbackDialog factory for SettingsInjector: each get builds a new
 * MainSubcomponentFactory from that injector's component and self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class SettingsFragmentProvider implements Provider<Object> {

    public final SettingsInjector settingsInjector;

    public SettingsFragmentProvider(SettingsInjector settingsInjector) {
        this.settingsInjector = settingsInjector;
    }

    @Override
    public final Object get() {
        return new MainSubcomponentFactory(this.settingsInjector.component,this.settingsInjector.self);
    }
}
