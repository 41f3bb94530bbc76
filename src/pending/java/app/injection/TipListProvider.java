package app.injection;

import di.GlideFragmentProvider;

public final class TipListProvider implements GlideFragmentProvider<Object> {
  public final AppComponent component;

  public TipListProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new BindingFactoryBa(this.component.self);
  }
}
