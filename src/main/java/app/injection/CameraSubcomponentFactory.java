/*
 * Creates a CameraSubcomponent for one PostPreviewFragment, passing on the shared AppComponent and
 * SharePostActivityInjector.
 */
package app.injection;

import app.preview.PostPreviewFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class CameraSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;
  public final SharePostActivityInjector module;

  public CameraSubcomponentFactory(AppComponent component, SharePostActivityInjector module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public AndroidInjector create(Object arg0) {
      PostPreviewFragment fragment = (PostPreviewFragment) arg0;
      // A null argument throws NullPointerException here; any other type already fails at the cast
      // above.
      Objects.requireNonNull(fragment);
      
      // A new Factory per call, so no two subcomponents share a builder instance.
      PostPreviewFragment.Factory builder2 = new PostPreviewFragment.Factory();
    return new CameraSubcomponent(this.component, this.module, builder2, fragment);
  }
}
