/*
 * Hands out a new BindingFactoryEditText, bound to the application component's self reference,
 * whenever get is called.
 */
package app.injection;

import javax.inject.Provider;

public final class TermsActivityProvider implements Provider<Object> {

    public final AppComponent component;

    public TermsActivityProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BindingFactoryEditText(component.self);
    }
}
