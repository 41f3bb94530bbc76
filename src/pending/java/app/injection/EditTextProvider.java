package app.injection;

import app.di.GlideFragmentProvider;

public final class EditTextProvider implements GlideFragmentProvider<Object> {

    public final SharePostActivityInjector sharePostInjector;

    public EditTextProvider(SharePostActivityInjector sharePostInjector) {
        this.sharePostInjector = sharePostInjector;
    }

    @Override
    public final Object get() {
        return new EditTextInjectorFactory(this.sharePostInjector.appComponent, this.sharePostInjector.self);
    }
}
