package app.injection;

import app.di.GlideFragmentProvider;

public final class ShareProvider implements GlideFragmentProvider<Object> {

    public final BuilderActivityComponent builderComponent;

    public ShareProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new ShareInjectorFactory(this.builderComponent.applicationComponent, this.builderComponent.self);
    }
}
