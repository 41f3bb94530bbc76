/*
 * Provider that returns a new ForgotPasswordSubcomponentFactory, built on the component's self
 * field, on every get() call.
 */
package app.injection;

import javax.inject.Provider;

public final class ForgotPasswordProvider2 implements Provider<Object> {
  public final AppComponent component;

  public ForgotPasswordProvider2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {

    return new ForgotPasswordSubcomponentFactory(this.component.self);
  }
}
