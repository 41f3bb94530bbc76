/*
 * Provider used by MainComponent for PostCreationProgressDialog. Each get builds a new
 * BindingFactoryBottomSheet from that component's app component, builder component and self
 * reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ScreenProviderFactory implements Provider<Object> {
   public final MainComponent component;

   public ScreenProviderFactory(MainComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      return new BindingFactoryBottomSheet(this.component.component, this.component.appComponent, this.component.self);
   }
}
