/*
 * Provider that returns a new FirebaseMessagingServiceSubcomponentFactory, built on the
 * component's self field, on every get().
 */
package app.injection;

import javax.inject.Provider;

public final class FirebaseServiceProvider implements Provider<Object> {
  public final AppComponent component;

  public FirebaseServiceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new FirebaseMessagingServiceSubcomponentFactory(this.component.self);
  }
}
