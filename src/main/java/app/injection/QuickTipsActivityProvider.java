/*
 * Provider whose get() builds a new BindingFactoryQuickTips from the owning subcomponent's
 * AppComponent and self reference on each call.
 */
package app.injection;

import javax.inject.Provider;

public final class QuickTipsActivityProvider implements Provider<Object> {
  public final QuickTipsActivitySubcomponent injector;

  public QuickTipsActivityProvider(QuickTipsActivitySubcomponent injector) {
    this.injector = injector;
  }

  @Override
  public Object get() {
    return new BindingFactoryQuickTips(this.injector.component, this.injector.self);
  }
}
