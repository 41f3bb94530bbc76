/*
 * Provider that builds a new BindingFactoryCamera on each get, taking the application component
 * and self reference from the CameraActivityComponent it holds.
 */
package app.injection;

import javax.inject.Provider;

public final class CameraProviderFactory implements Provider<Object> {
   public final CameraActivityComponent component;

   public CameraProviderFactory(CameraActivityComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      return new BindingFactoryCamera(this.component.getApplicationComponent(), this.component.getSelf());
   }
}
