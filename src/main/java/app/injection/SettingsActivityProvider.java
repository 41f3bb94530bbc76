/*
 * Hands out a new SettingsInjectorFactoryLite, bound to the application component's self
 * reference, on each get call.
 */
package app.injection;

import javax.inject.Provider;

public final class SettingsActivityProvider implements Provider<Object> {

    public final AppComponent component;

    public SettingsActivityProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SettingsInjectorFactoryLite(component.self);
    }
}
