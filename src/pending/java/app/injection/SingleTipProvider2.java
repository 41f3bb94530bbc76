package app.injection;

import di.GlideFragmentProvider;

public final class SingleTipProvider2 implements GlideFragmentProvider<Object> {
  public final AppComponent component;

  public SingleTipProvider2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new BindingFactoryPostPreview(this.component.self);
  }
}
