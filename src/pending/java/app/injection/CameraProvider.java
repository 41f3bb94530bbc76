package app.injection;

import app.di.GlideFragmentProvider;

public final class CameraProvider implements GlideFragmentProvider<Object> {

    public final SharePostActivityInjector sharePostInjector;

    public CameraProvider(SharePostActivityInjector sharePostInjector) {
        this.sharePostInjector = sharePostInjector;
    }

    @Override
    public final Object get() {
        return new EditTextStickerInjectorFactory(this.sharePostInjector.appComponent, this.sharePostInjector.self);
    }
}
