/*
 * Returns a new CameraInjectorFactory2 bound to the application component's self reference every
 * time get is called.
 */
package app.injection;

import javax.inject.Provider;

public final class MainActivityProvider implements Provider<Object> {

    public final AppComponent component;

    public MainActivityProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CameraInjectorFactory2(component.self);
    }
}
