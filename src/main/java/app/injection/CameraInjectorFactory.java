/*
 * Builds injectors for SaveAsNewDialog that take both injected values from the capture component.
 */
package app.injection;

import app.injection.CameraSubcomponentFactory;
import saveasnew.SaveAsNewDialog;
import dagger.android.AndroidInjector;

public final class CameraInjectorFactory implements AndroidInjector.Factory {

    public final MainComponent captureInjector;

    public CameraInjectorFactory(AppComponent component, BuilderActivityComponent builderComponent,
                                 MainComponent captureInjector) {
        this.captureInjector = captureInjector;
    }

    @Override
    public final AndroidInjector create(Object data) {
        ((SaveAsNewDialog) data).getClass();
        // Values are fetched when inject runs, not when create runs, so each injection gets a
        // fresh activityInjector result and a fresh provider get; the lambda casts again, so
        // inject must also receive a SaveAsNewDialog.
        return instance -> {
            ((SaveAsNewDialog) instance).childFragmentInjector = this.captureInjector.activityInjector();
            ((SaveAsNewDialog) instance).presenter = this.captureInjector.userPreferencesProvider.get();
        };
    }
}
