package app.injection;

import app.di.GlideFragmentProvider;

public final class QuickTipsProvider implements GlideFragmentProvider<Object> {

    public final BuilderActivityComponent builderComponent;

    public QuickTipsProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new QuickTipsInjectorFactory(this.builderComponent.applicationComponent, this.builderComponent.self);
    }
}
