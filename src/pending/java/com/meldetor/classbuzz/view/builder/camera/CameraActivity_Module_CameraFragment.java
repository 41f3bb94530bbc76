/*
 * Registers a fragment-scoped Dagger subcomponent for CameraFragment and binds its builder into
 * the AndroidInjector factory map under the CameraFragment class key. When a dispatching injector
 * is asked to inject a CameraFragment, it finds this builder in the map and uses it to create a
 * subcomponent that is configured with CameraFragment.Module.
 */
package com.meldetor.classbuzz.view.builder.camera;

import com.meldetor.classbuzz.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    CameraActivity_Module_CameraFragment.CameraFragmentSubcomponent.class
  })
public abstract class CameraActivity_Module_CameraFragment {
  // This module is read only through its annotations and abstract binding, so it is never
  // instantiated.
  private CameraActivity_Module_CameraFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CameraFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      CameraFragment.Module.class
    }
  )
  @FragmentScope
  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    abstract class Builder extends AndroidInjector.Builder<CameraFragment> {}
  }
}
