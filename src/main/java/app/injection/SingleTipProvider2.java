/*
 * Provider that returns a new BindingFactoryPostPreview, built from the component's self field, on
 * each get() call.
 */
package app.injection;

import javax.inject.Provider;

public final class SingleTipProvider2 implements Provider<Object> {
  public final AppComponent component;

  public SingleTipProvider2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new BindingFactoryPostPreview(this.component.self);
  }
}
