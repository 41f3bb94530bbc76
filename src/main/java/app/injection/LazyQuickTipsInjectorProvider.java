/*
 * Provider whose get() constructs a new BindingFactoryPostHistory from the component's self field
 * on every call, with no caching.
 */
package app.injection;

import javax.inject.Provider;

public final class LazyQuickTipsInjectorProvider implements Provider<Object> {
  public final AppComponent component;

  public LazyQuickTipsInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new BindingFactoryPostHistory(this.component.self);
  }
}
