package app.injection;

import app.di.GlideFragmentProvider;

public final class BuilderActivityProvider implements GlideFragmentProvider<Object> {

    public final AppComponent component;

    public BuilderActivityProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BuilderInjectorFactory(component.self);
    }
}
