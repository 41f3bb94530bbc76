package app.injection;

import di.GlideFragmentProvider;

public final class FirebaseServiceProvider implements GlideFragmentProvider<Object> {
  public final AppComponent component;

  public FirebaseServiceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new FirebaseMessagingServiceSubcomponentFactory(this.component.self);
  }
}
