package app.injection;

import app.di.GlideFragmentProvider;

public final class CanvasProvider implements GlideFragmentProvider<Object> {

    public final BuilderActivityComponent builderComponent;

    public CanvasProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new CanvasInjectorFactory(this.builderComponent.applicationComponent, this.builderComponent.self);
    }
}
