/*
 * Provider that returns a new TermsInjectorFactory2, built from the component's self field, on
 * each get() call.
 */
package app.injection;

import javax.inject.Provider;

public final class SharePostProvider implements Provider<Object> {
  public final AppComponent component;

  public SharePostProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new TermsInjectorFactory2(this.component.self);
  }
}
