/*
 * Turns a CameraFragment into a CameraFragmentMembersInjector that carries the app component, the
 * camera activity component, a new CameraEmptyMarker and the fragment itself.
 */
package app.injection;

public final class BindingFactoryCamera implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public final app.injection.CameraActivityComponent module;

    public BindingFactoryCamera(app.injection.AppComponent component, app.injection.CameraActivityComponent module) {
        super();
        this.component = component;
        this.module = module;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        com.meldetor.classbuzz.view.builder.camera.CameraFragment fragment = (com.meldetor.classbuzz.view.builder.camera.CameraFragment) instance;
        // Throws NullPointerException for null input before anything is built; a
        // non-CameraFragment has already failed the cast above.
        fragment.getClass();
        app.injection.AppComponent component = this.component;
        app.injection.CameraActivityComponent subcomponent = this.module;
        // Each create call makes its own CameraEmptyMarker, so no two injectors share one.
        return new app.injection.CameraFragmentMembersInjector(component, subcomponent, new com.meldetor.classbuzz.view.builder.camera.CameraFragment.CameraEmptyMarker(), fragment);
    }
}
