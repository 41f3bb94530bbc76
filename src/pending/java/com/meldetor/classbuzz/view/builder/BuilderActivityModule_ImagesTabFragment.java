/*
 * Dagger module that makes ImagesTabFragment injectable. The subcomponent Builder is bound into
 * the injector factory map under the ImagesTabFragment class key. The subcomponent installs
 * ImagesTabFragment.Module with FragmentScope.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent.class
)
public abstract class BuilderActivityModule_ImagesTabFragment {
  private BuilderActivityModule_ImagesTabFragment() {}

  /**
   * The map entry is what dagger.android looks up by fragment class when an ImagesTabFragment asks
   * to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ImagesTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImagesTabFragmentSubcomponent.Builder builder);

  /**
   * One subcomponent per injected fragment, so scoped bindings are not shared between fragments.
   */
  @FragmentScope
  @Subcomponent(
      modules = ImagesTabFragment.Module.class
  )
  public interface ImagesTabFragmentSubcomponent extends AndroidInjector<ImagesTabFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImagesTabFragment> {
    }
  }
}
