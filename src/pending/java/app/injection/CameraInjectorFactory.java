package app.injection;

import app.injection.CameraSubcomponentFactory;
import app.capture.CaptureFragment;
import dagger.android.AndroidInjector;

public final class CameraInjectorFactory implements AndroidInjector.Factory {

    public final CaptureInjector captureInjector;

    public CameraInjectorFactory(AppComponent component, BuilderActivityComponent builderComponent,
                                 CaptureInjector captureInjector) {
        this.captureInjector = captureInjector;
    }

    @Override
    public final AndroidInjector create(Object data) {
        ((CaptureFragment) data).getClass();
        return new CameraSubcomponentFactory(this.captureInjector);
    }
}
