/*
 * Provider that returns a new MainInjectorFactory, built from the component's self field, on each
 * get() call.
 */
package app.injection;

import javax.inject.Provider;

public final class PostHistoryProvider implements Provider<Object> {
  public final AppComponent component;

  public PostHistoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new MainInjectorFactory(this.component.self);
  }
}
