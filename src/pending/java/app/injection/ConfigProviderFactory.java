package app.injection;

import di.GlideFragmentProvider;

public final class ConfigProviderFactory implements GlideFragmentProvider<Object> {
   public final BuilderActivityComponent component;

   public ConfigProviderFactory(BuilderActivityComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      return new BindingFactoryThemePage(this.component.applicationComponent, this.component.self);
   }
}
