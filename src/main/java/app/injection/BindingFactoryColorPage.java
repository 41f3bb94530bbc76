/*
 * Creates a VideoPickerInjector for a VideosTabFragment from the app component, the builder
 * activity component and a new VideosTabFragment.Module; the fragment is only checked, never
 * passed to the injector.
 */
package app.injection;

public final class BindingFactoryColorPage implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public final app.injection.BuilderActivityComponent module;

    public BindingFactoryColorPage(app.injection.AppComponent component, app.injection.BuilderActivityComponent module) {
        super();
        this.component = component;
        this.module = module;
    }

    /**
     * create rejects a non-VideosTabFragment by the cast and null by getClass().
     */
    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment) instance).getClass();
        app.injection.AppComponent component = this.component;
        app.injection.BuilderActivityComponent subcomponent = this.module;
        return new app.injection.VideoPickerInjector(component, subcomponent, new com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment.Module());
    }
}
