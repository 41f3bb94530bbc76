/*
 * Creates the injector for a CameraActivity. The instance is cast, and getClass rejects null with
 * NullPointerException. It is then passed with the app component to a new CameraActivityComponent,
 * one per create call.
 */
package app.injection;

import com.meldetor.classbuzz.view.builder.camera.CameraActivity;

import dagger.android.AndroidInjector;

public final class CameraInjectorFactory2 implements AndroidInjector.Factory {
   public final AppComponent component;

   public CameraInjectorFactory2(AppComponent component) {
      this.component = component;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      CameraActivity activity = (CameraActivity) instance;
      activity.getClass();
      return new CameraActivityComponent(this.component, activity);
   }
}
