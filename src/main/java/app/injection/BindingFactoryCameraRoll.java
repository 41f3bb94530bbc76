/*
 * Turns a CameraRollTabFragment into a CameraTabFragmentMembersInjector built from the app
 * component, the builder activity component, a new CameraRollTabFragment.Factory and the fragment.
 */
package app.injection;

public final class BindingFactoryCameraRoll implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public final app.injection.BuilderActivityComponent module;

    public BindingFactoryCameraRoll(app.injection.AppComponent component, app.injection.BuilderActivityComponent module) {
        super();
        this.component = component;
        this.module = module;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        app.mediapicker.CameraRollTabFragment fragment = (app.mediapicker.CameraRollTabFragment) instance;
        // Null input fails here with NullPointerException; other types fail the cast before it.
        fragment.getClass();
        app.injection.AppComponent component = this.component;
        app.injection.BuilderActivityComponent subcomponent = this.module;
        // Every call creates its own Factory, so injectors never share one.
        return new app.injection.CameraTabFragmentMembersInjector(component, subcomponent, new app.mediapicker.CameraRollTabFragment.Factory(), fragment);
    }
}
