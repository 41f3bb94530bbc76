/*
 * Answers a LoginFragment with a PostMembersInjector over the app component and the LoginInjector,
 * which later fills the fragment's child injector and analytics.
 */
package app.injection;

public final class BindingFactoryLogin implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public final app.injection.LoginInjector module;

    public BindingFactoryLogin(app.injection.AppComponent component, app.injection.LoginInjector module) {
        super();
        this.component = component;
        this.module = module;
    }

    /**
     * The cast and getClass() reject a wrong type or null first.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((app.login.ui.LoginFragment) instance).getClass();
        return new app.injection.PostMembersInjector(this.component, this.module);
    }
}
