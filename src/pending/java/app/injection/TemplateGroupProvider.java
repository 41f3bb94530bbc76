package app.injection;

import app.di.GlideFragmentProvider;

public final class TemplateGroupProvider implements GlideFragmentProvider<Object> {

    public final BuilderActivityComponent builderComponent;

    public TemplateGroupProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new TemplateGroupInjectorFactory(this.builderComponent.applicationComponent, this.builderComponent.self);
    }
}
