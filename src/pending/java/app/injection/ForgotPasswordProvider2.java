package app.injection;

import di.GlideFragmentProvider;

public final class ForgotPasswordProvider2 implements GlideFragmentProvider<Object> {
  public final AppComponent component;

  public ForgotPasswordProvider2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {

    return new ForgotPasswordSubcomponentFactory(this.component.self);
  }
}
