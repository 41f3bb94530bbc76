/*
 * Supplies a new EditTextStickerInjectorFactory on every get() call, wired with the appComponent
 * and self read from the SharePostActivityInjector passed at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class CameraProvider implements Provider<Object> {

    public final SharePostActivityInjector sharePostInjector;

    public CameraProvider(SharePostActivityInjector sharePostInjector) {
        this.sharePostInjector = sharePostInjector;
    }

    @Override
    public final Object get() {
        return new EditTextStickerInjectorFactory(this.sharePostInjector.appComponent, this.sharePostInjector.self);
    }
}
