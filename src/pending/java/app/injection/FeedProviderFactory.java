package app.injection;

import di.GlideFragmentProvider;

public final class FeedProviderFactory implements GlideFragmentProvider<Object> {
   public final CameraActivityComponent component;

   public FeedProviderFactory(CameraActivityComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      return new BindingFactoryCameraV(this.component.applicationComponent, this.component.self);
   }
}
