/*
 * Wires CameraActivity into dagger.android injection: the ClassKey map entry points to this
 * subcomponent's builder, and the subcomponent pulls in the activity's nested Module for its own
 * bindings.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.ActivityScope;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent.class
)
public abstract class ActivityModule_BuilderCameraActivity {
  /**
   * The module only holds abstract binding declarations and is never instantiated.
   */
  private ActivityModule_BuilderCameraActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CameraActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraActivitySubcomponent.Builder builder);

  @Subcomponent(modules = CameraActivity.Module.class)
  @ActivityScope
  public interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CameraActivity> {}
  }
}
