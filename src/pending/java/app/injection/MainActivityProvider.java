package app.injection;

import app.di.GlideFragmentProvider;

public final class MainActivityProvider implements GlideFragmentProvider<Object> {

    public final AppComponent component;

    public MainActivityProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CameraActivityInjectorFactory(component.self);
    }
}
