/*
 * Lets a dispatching injector supply dependencies to SectionTabFragment. The module binds a
 * subcomponent builder into a map keyed by that fragment class, and the subcomponent installs
 * SectionTabFragment.Module under fragment scope.
 */
package com.meldetor.classbuzz.view.main;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.main.section.SectionTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivity_Module_MainTabFragment.SectionTabFragmentSubcomponent.class
)
public abstract class MainActivity_Module_MainTabFragment {
  private MainActivity_Module_MainTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SectionTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SectionTabFragmentSubcomponent.Builder builder);

  /**
   * A subcomponent is created for each injection, so FragmentScope bindings inside it are shared
   * within one fragment instance and not across fragments.
   */
  @FragmentScope
  @Subcomponent(
    modules = SectionTabFragment.Module.class
  )
  public interface SectionTabFragmentSubcomponent extends AndroidInjector<SectionTabFragment> {
    @Subcomponent.Builder
    public abstract static class Builder extends AndroidInjector.Builder<SectionTabFragment> {
    }
  }
}
