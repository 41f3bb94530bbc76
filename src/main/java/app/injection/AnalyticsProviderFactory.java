/*
 * Provider whose every get builds a new QuickTipsFragmentSubcomponentFactory from the
 * SingleTipComponent's app component and its self reference; nothing is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class AnalyticsProviderFactory implements Provider<Object> {
   public final SingleTipComponent component;

   public AnalyticsProviderFactory(SingleTipComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      return new QuickTipsFragmentSubcomponentFactory(this.component.component, this.component.self);
   }
}
