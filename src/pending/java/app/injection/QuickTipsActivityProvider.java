package app.injection;

import di.GlideFragmentProvider;

public final class QuickTipsActivityProvider implements GlideFragmentProvider<Object> {
  public final QuickTipsActivitySubcomponent injector;

  public QuickTipsActivityProvider(QuickTipsActivitySubcomponent injector) {
    this.injector = injector;
  }

  @Override
  public Object get() {
    return new BindingFactoryQuickTips(this.injector.component, this.injector.self);
  }
}
