/*
 * Supplies a new ProfileProviderFactory on each get call, built from the held builder activity
 * component.
 */
package app.injection;

import javax.inject.Provider;

public final class WorkerProviderFactory implements Provider<Object> {
   public final BuilderActivityComponent component;

   public WorkerProviderFactory(BuilderActivityComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // The result is typed as Object, so callers must cast it.
      return new ProfileProviderFactory(this.component.applicationComponent, this.component.self);
   }
}
