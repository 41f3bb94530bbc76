package app.injection;

import di.GlideFragmentProvider;

public final class ActivityProviderFactory implements GlideFragmentProvider<Object> {
   public final BuilderActivityComponent component;

   public ActivityProviderFactory(BuilderActivityComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      return new ProfileInjectorFactory(this.component.applicationComponent, this.component.self);
   }
}
