/*
 * Builds injectors for ShareSettingsFragment that hand all member injection to the share-post
 * activity injector.
 */
package app.injection;

import app.posthistory.ShareSettingsFragment;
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
        ((ShareSettingsFragment) data).getClass();
        // The cast in create throws early on null or another type; the lambda casts again, so
        // inject must also be given a ShareSettingsFragment.
        return instance -> this.sharePostInjector.injectShareSettingsFragment((ShareSettingsFragment) instance);
    }
}
