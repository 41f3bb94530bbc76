package app.injection;

import app.di.GlideFragmentProvider;

public final class TermsActivityProvider implements GlideFragmentProvider<Object> {

    public final AppComponent component;

    public TermsActivityProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BindingFactoryEditText(component.self);
    }
}
