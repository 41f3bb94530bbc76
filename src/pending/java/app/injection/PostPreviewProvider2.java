package app.injection;

import di.GlideFragmentProvider;

public final class PostPreviewProvider2 implements GlideFragmentProvider<Object> {
  public final AppComponent component;

  public PostPreviewProvider2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new LoginInjectorFactory(this.component.self);
  }
}
