/*
 * Fills a LoginFragment's child fragment injector from LoginInjector.createActivityInjector() and
 * its analytics from the app component's analytics2Provider, both at inject time.
 */
package app.injection;

public final class PostMembersInjector implements dagger.android.AndroidInjector {
    public final app.injection.AppComponent component;

    public final app.injection.LoginInjector module;

    public PostMembersInjector(app.injection.AppComponent entries, app.injection.LoginInjector module) {
        super();
        this.component = entries;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for anything but a LoginFragment, before any field is
        // set.
        app.login.ui.LoginFragment fragment = (app.login.ui.LoginFragment) instance;
        fragment.childFragmentInjector = this.module.createActivityInjector();
        fragment.analytics = this.component.analytics2Provider.get();
    }
}
