package app.injection;

import app.di.GlideFragmentProvider;

public final class PreviewProvider implements GlideFragmentProvider<Object> {

    public final BuilderActivityComponent builderComponent;

    public PreviewProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new BuilderSheetInjectorFactory(this.builderComponent.applicationComponent, this.builderComponent.self);
    }
}
