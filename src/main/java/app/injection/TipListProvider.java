/*
 * Provider that returns a new BindingFactoryMarker, built from the component's self field, on each
 * get() call.
 */
package app.injection;

import javax.inject.Provider;

public final class TipListProvider implements Provider<Object> {
  public final AppComponent component;

  public TipListProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new BindingFactoryMarker(this.component.self);
  }
}
