/*
 * Dagger module that registers injection for ImageStickersTabFragment. The subcomponent Builder is
 * bound into the injector factory map under the ImageStickersTabFragment class key. The
 * subcomponent installs ImageStickersTabFragment.Module with FragmentScope.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent.class
)
public abstract class BuilderActivityModule_StickersImageTabFragment {
  private BuilderActivityModule_StickersImageTabFragment() {}

  /**
   * Only a request from an ImageStickersTabFragment can reach this entry in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ImageStickersTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageStickersTabFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent for each injected fragment, so FragmentScope objects are shared only within
   * it.
   */
  @FragmentScope
  @Subcomponent(
      modules = ImageStickersTabFragment.Module.class
  )
  public interface ImageStickersTabFragmentSubcomponent extends AndroidInjector<ImageStickersTabFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageStickersTabFragment> {
    }
  }
}
