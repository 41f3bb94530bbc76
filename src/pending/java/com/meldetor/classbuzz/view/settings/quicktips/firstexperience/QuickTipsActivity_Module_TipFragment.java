/*
 * Declares a fragment-scoped subcomponent for TipFragment and binds its builder into the map keyed
 * by TipFragment.class. A DispatchingAndroidInjector looks the factory up by the fragment's class,
 * so each TipFragment gets its own subcomponent when injected.
 */
package com.meldetor.classbuzz.view.settings.quicktips.firstexperience;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.settings.quicktips.TipFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = QuickTipsActivity_Module_TipFragment.TipFragmentSubcomponent.class
)
public abstract class QuickTipsActivity_Module_TipFragment {
  private QuickTipsActivity_Module_TipFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TipFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TipFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope ties any scoped bindings inside to one TipFragment's subcomponent rather than
   * the activity's.
   */
  @Subcomponent
  @FragmentScope
  public interface TipFragmentSubcomponent extends AndroidInjector<TipFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TipFragment> {
    }
  }
}
