package app.injection;

import di.GlideFragmentProvider;

public final class WorkerProviderFactory implements GlideFragmentProvider<Object> {
   public final BuilderActivityComponent component;

   public WorkerProviderFactory(BuilderActivityComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      return new ProfileProviderFactory(this.component.applicationComponent, this.component.self);
   }
}
