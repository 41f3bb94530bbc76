/*
 * Dagger module that registers injection for ColorsTabFragment. The subcomponent Builder goes into
 * the injector factory map under the ColorsTabFragment class key. Each subcomponent it builds
 * installs ColorsTabFragment.Module with FragmentScope.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent.class
)
public abstract class BuilderActivityModule_ColorsTabFragment {
  private BuilderActivityModule_ColorsTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ColorsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ColorsTabFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope bindings are shared only inside the subcomponent created for one fragment.
   */
  @FragmentScope
  @Subcomponent(
      modules = ColorsTabFragment.Module.class
  )
  public interface ColorsTabFragmentSubcomponent extends AndroidInjector<ColorsTabFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ColorsTabFragment> {
    }
  }
}
