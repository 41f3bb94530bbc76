package app.injection;

import di.GlideFragmentProvider;

public final class AnalyticsProviderFactory implements GlideFragmentProvider<Object> {
   public final SingleTipComponent component;

   public AnalyticsProviderFactory(SingleTipComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      return new QuickTipsFragmentSubcomponentFactory(this.component.component, this.component.self);
   }
}
