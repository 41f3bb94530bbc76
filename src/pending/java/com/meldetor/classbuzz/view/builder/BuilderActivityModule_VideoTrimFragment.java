/*
 * Declares a Dagger subcomponent for injecting VideoTrimFragment and binds its builder into the
 * class-keyed map of AndroidInjector factories, so fragment injection can find it by class.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent.class)
public abstract class BuilderActivityModule_VideoTrimFragment {
  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private BuilderActivityModule_VideoTrimFragment() {}

  /**
   * Without this map entry, a request to inject a VideoTrimFragment finds no factory for its
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoTrimFragment.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(VideoTrimFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent takes its bindings from VideoTrimFragment.Module under FragmentScope.
   */
  @FragmentScope
  @Subcomponent(modules = com.meldetor.classbuzz.view.trimmer.VideoTrimFragment.Module.class)
  public interface VideoTrimFragmentSubcomponent extends AndroidInjector<VideoTrimFragment> {

    // Injection factory
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoTrimFragment> {}

  }

}
