package app.injection;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements Provider<Object> {
   public final MainComponent component;

   public ViewModelProviderFactory(MainComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      return new CameraInjectorFactory(this.component.component, this.component.appComponent, this.component.self);
   }
}
