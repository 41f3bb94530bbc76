/*
 * Registers a fragment-scoped subcomponent for CameraPreviewFragment, built from
 * CameraPreviewFragment.Module. It binds that subcomponent's builder into the AndroidInjector
 * factory map under the CameraPreviewFragment class key. A dispatching injector finds this entry
 * by the fragment's class and uses it to inject each CameraPreviewFragment.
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
    CameraActivity_Module_CameraPreviewFragment.CameraPreviewFragmentSubcomponent.class
  })
public abstract class CameraActivity_Module_CameraPreviewFragment {
  // This module is never instantiated, because Dagger uses only its annotations and abstract
  // binding.
  private CameraActivity_Module_CameraPreviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CameraPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraPreviewFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      CameraPreviewFragment.Module.class
    }
  )
  @FragmentScope
  public interface CameraPreviewFragmentSubcomponent extends AndroidInjector<CameraPreviewFragment> {
    abstract class Builder extends AndroidInjector.Builder<CameraPreviewFragment> {}
  }
}
