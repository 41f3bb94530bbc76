/*
 * Supplies a new BindingFactoryThemePage on each get call, built from the held builder activity
 * component.
 */
package app.injection;

import javax.inject.Provider;

public final class ConfigProviderFactory implements Provider<Object> {
   public final BuilderActivityComponent component;

   public ConfigProviderFactory(BuilderActivityComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // The result is typed as Object, so callers must cast it.
      return new BindingFactoryThemePage(this.component.applicationComponent, this.component.self);
   }
}
