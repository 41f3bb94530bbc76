package app.injection;

import di.GlideFragmentProvider;

public final class PostHistoryProvider implements GlideFragmentProvider<Object> {
  public final AppComponent component;

  public PostHistoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new MainInjectorFactory(this.component.self);
  }
}
