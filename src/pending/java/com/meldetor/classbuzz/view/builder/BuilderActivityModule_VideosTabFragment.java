/*
 * Binds an injector subcomponent for VideosTabFragment into the class-keyed map of AndroidInjector
 * factories. This lets dagger.android find the right builder when that fragment asks to be
 * injected.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderActivityModule_VideosTabFragment.VideosTabFragmentSubcomponent.class)
public abstract class BuilderActivityModule_VideosTabFragment {
  /**
   * Private because the class serves only as annotation metadata.
   */
  private BuilderActivityModule_VideosTabFragment() {}

  /**
   * The key is VideosTabFragment.class, which is matched against the class of the fragment being
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(VideosTabFragment.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(VideosTabFragmentSubcomponent.Builder builder);

  /**
   * Bindings under FragmentScope from VideosTabFragment.Module live as long as this subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment.Module.class)
  public interface VideosTabFragmentSubcomponent extends AndroidInjector<VideosTabFragment> {

    // Injection factory
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideosTabFragment> {}

  }

}
