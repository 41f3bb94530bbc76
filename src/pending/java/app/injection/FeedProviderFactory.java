/*
 * Supplies a new BindingFactoryCameraV on each get call, built from the held camera activity
 * component.
 */
package app.injection;

import javax.inject.Provider;

public final class FeedProviderFactory implements Provider<Object> {
   public final CameraActivityComponent component;

   public FeedProviderFactory(CameraActivityComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // The result is typed as Object, so callers cast it.
      return new BindingFactoryCameraV(this.component.applicationComponent, this.component.self);
   }
}
