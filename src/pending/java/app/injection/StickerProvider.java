package app.injection;

import app.di.GlideFragmentProvider;

public final class StickerProvider implements GlideFragmentProvider<Object> {

    public final BuilderActivityComponent builderComponent;

    public StickerProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new StickerInjectorFactory(this.builderComponent.applicationComponent, this.builderComponent.self);
    }
}
