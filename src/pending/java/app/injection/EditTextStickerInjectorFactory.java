package app.injection;

import app.sticker.EditTextStickerFragment;
import dagger.android.AndroidInjector;

public final class EditTextStickerInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final SharePostActivityInjector sharePostInjector;

    public EditTextStickerInjectorFactory(AppComponent component, SharePostActivityInjector sharePostInjector) {
        this.component = component;
        this.sharePostInjector = sharePostInjector;
    }

    @Override
    public final AndroidInjector create(Object data) {
        ((EditTextStickerFragment) data).getClass();
        return new EditTextStickerInjector(this.component, this.sharePostInjector);
    }
}
