/*
 * Turns a CameraPreviewFragment into a VideoFragmentMembersInjector holding the app component, the
 * camera activity component, a new CameraPreviewModule and the fragment.
 */
package app.injection;

public final class BindingFactoryCameraPreview implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public final app.injection.CameraActivityComponent module;

    public BindingFactoryCameraPreview(app.injection.AppComponent component, app.injection.CameraActivityComponent module) {
        super();
        this.component = component;
        this.module = module;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment fragment = (com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment) instance;
        // Fails with NullPointerException on null input; a wrong type has already failed the cast.
        fragment.getClass();
        app.injection.AppComponent component = this.component;
        app.injection.CameraActivityComponent subcomponent = this.module;
        // A new CameraPreviewModule per call ties each module instance to exactly one fragment.
        return new app.injection.VideoFragmentMembersInjector(component, subcomponent, new com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment.CameraPreviewModule(), fragment);
    }
}
