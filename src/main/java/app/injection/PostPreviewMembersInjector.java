/*
 * Fills a DebugMenuFragment: a child fragment injector from the SettingsInjector, plus a
 * DevDashboardPresenter and three view holder managers that are built anew on each inject.
 */
package app.injection;

public final class PostPreviewMembersInjector implements dagger.android.AndroidInjector {
    public final app.injection.AppComponent component;

    public final app.injection.SettingsInjector module;

    public PostPreviewMembersInjector(app.injection.AppComponent component, app.injection.SettingsInjector module) {
        super();
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        app.debugmenu.DebugMenuFragment fragment = (app.debugmenu.DebugMenuFragment) instance;
        fragment.childFragmentInjector = this.module.createActivityInjector();
        // The presenter takes the user repository, IO scheduler and analytics, each fetched from
        // app component providers at inject time.
        fragment.devDashboardPresenter = new app.debugmenu.DevDashboardPresenter(this.component.getUserRepoProvider().get(), this.component.ioSchedulerProvider.get(), this.component.analytics2Provider.get());
        // Each manager pairs a numeric id with a shared binder INSTANCE and the item class it
        // binds; the ids go in unchanged.
        fragment.featureViewHolderManager = new app.debugmenu.FeatureAdapter(2131558525, app.debugmenu.FeatureViewBinder.INSTANCE, app.debugmenu.FeatureItem.class);
        fragment.testOptionViewHolderManager = new app.debugmenu.TestOptionAdapter(2131558521, app.debugmenu.TestOptionViewBinder.INSTANCE, app.debugmenu.TestOption.class);
        fragment.devHeaderViewHolderManager = new app.debugmenu.HeaderAdapter(2131558522, app.debugmenu.HeaderViewBinder.INSTANCE, app.debugmenu.HeaderAdapterItem.class);
    }
}
