/*
 * Dagger module that makes CameraRollTabFragment injectable through dagger.android. Its
 * subcomponent Builder is bound into the map of injector factories keyed by fragment class. The
 * subcomponent installs CameraRollTabFragment.Module with FragmentScope.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent.class
)
public abstract class BuilderActivityModule_CameraRollTabFragment {
  /**
   * Never instantiated; Dagger uses only the annotations and the abstract binding.
   */
  private BuilderActivityModule_CameraRollTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CameraRollTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraRollTabFragmentSubcomponent.Builder builder);

  /**
   * Bindings scoped here live as long as one subcomponent, which is built for a single fragment
   * injection.
   */
  @FragmentScope
  @Subcomponent(
      modules = CameraRollTabFragment.Module.class
  )
  public interface CameraRollTabFragmentSubcomponent extends AndroidInjector<CameraRollTabFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CameraRollTabFragment> {
    }
  }
}
