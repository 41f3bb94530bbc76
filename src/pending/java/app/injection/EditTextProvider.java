/*
 * Supplies a new EditTextInjectorFactory on every get() call, wired with the appComponent and self
 * read from the held SharePostActivityInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class EditTextProvider implements Provider<Object> {

    public final SharePostActivityInjector sharePostInjector;

    public EditTextProvider(SharePostActivityInjector sharePostInjector) {
        this.sharePostInjector = sharePostInjector;
    }

    @Override
    public final Object get() {
        return new EditTextInjectorFactory(this.sharePostInjector.appComponent, this.sharePostInjector.self);
    }
}
