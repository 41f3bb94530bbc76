/*
 * Supplies a new ProfileInjectorFactory on each get call, built from the held builder activity
 * component.
 */
package app.injection;

import javax.inject.Provider;

public final class ActivityProviderFactory implements Provider<Object> {
   public final BuilderActivityComponent component;

   public ActivityProviderFactory(BuilderActivityComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // The result is typed as Object, so callers must cast it.
      return new ProfileInjectorFactory(this.component.applicationComponent, this.component.self);
   }
}
