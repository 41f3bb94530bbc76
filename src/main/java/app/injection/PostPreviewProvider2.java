/*
 * Provider that returns a new LoginInjectorFactory, built from the component's self field, on each
 * get() call.
 */
package app.injection;

import javax.inject.Provider;

public final class PostPreviewProvider2 implements Provider<Object> {
  public final AppComponent component;

  public PostPreviewProvider2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new LoginInjectorFactory(this.component.self);
  }
}
