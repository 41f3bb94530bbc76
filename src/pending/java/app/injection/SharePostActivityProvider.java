package app.injection;

import app.di.GlideFragmentProvider;

public final class SharePostActivityProvider implements GlideFragmentProvider<Object> {

    public final AppComponent component;

    public SharePostActivityProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SharePostInjectorFactory(component.self);
    }
}
