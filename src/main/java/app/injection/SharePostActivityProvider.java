/*
 * Returns a new SharePostInjectorFactory on each get, bound to the application component's self
 * reference.
 */
package app.injection;

import javax.inject.Provider;

public final class SharePostActivityProvider implements Provider<Object> {

    public final AppComponent component;

    public SharePostActivityProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SharePostInjectorFactory(component.self);
    }
}
