package app.injection;

import di.GlideFragmentProvider;

public final class SharePostProvider implements GlideFragmentProvider<Object> {
  public final AppComponent component;

  public SharePostProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new TermsInjectorFactory2(this.component.self);
  }
}
