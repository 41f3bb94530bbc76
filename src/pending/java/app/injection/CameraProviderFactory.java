package app.injection;

import di.GlideFragmentProvider;

public final class CameraProviderFactory implements GlideFragmentProvider<Object> {
   public final CameraActivityComponent component;

   public CameraProviderFactory(CameraActivityComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      return new BindingFactoryCamera(this.component.applicationComponent, this.component.self);
   }
}
