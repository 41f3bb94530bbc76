/*
 * Hands out a new BuilderInjectorFactory on every get call, each bound to the application
 * component's self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class BuilderActivityProvider implements Provider<Object> {

    public final AppComponent component;

    public BuilderActivityProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BuilderInjectorFactory(component.self);
    }
}
