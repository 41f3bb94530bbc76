/*
 * Turns a VideoTrimFragment into a TrimVideoFragmentInjector built from the app component, the
 * builder activity component, a new VideoTrimFragment.Module and the fragment.
 */
package app.injection;

public final class BindingFactoryVideo implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public final app.injection.BuilderActivityComponent module;

    public BindingFactoryVideo(app.injection.AppComponent component, app.injection.BuilderActivityComponent module) {
        super();
        this.component = component;
        this.module = module;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        com.meldetor.classbuzz.view.trimmer.VideoTrimFragment fragment = (com.meldetor.classbuzz.view.trimmer.VideoTrimFragment) instance;
        // Null input fails here with NullPointerException; other types fail at the cast.
        fragment.getClass();
        app.injection.AppComponent component = this.component;
        app.injection.BuilderActivityComponent subcomponent = this.module;
        // A new Module per call keeps each injector's module bound to one fragment.
        return new app.injection.TrimVideoFragmentInjector(component, subcomponent, new com.meldetor.classbuzz.view.trimmer.VideoTrimFragment.Module(), fragment);
    }
}
