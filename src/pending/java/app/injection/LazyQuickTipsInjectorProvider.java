package app.injection;

import di.GlideFragmentProvider;

public final class LazyQuickTipsInjectorProvider implements GlideFragmentProvider<Object> {
  public final AppComponent component;

  public LazyQuickTipsInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new BindingFactoryPostHistory(this.component.self);
  }
}
