/*
 * Registers a Dagger subcomponent that injects TextStickersTabFragment. It also puts that
 * subcomponent's builder into the map of AndroidInjector factories keyed by fragment class, where
 * dagger.android's DispatchingAndroidInjector looks up the fragment's class to find the builder.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent.class)
public abstract class BuilderActivityModule_StickersTextTabFragment {
  /**
   * The private constructor keeps the module from being instantiated; Dagger reads only its
   * annotations.
   */
  private BuilderActivityModule_StickersTextTabFragment() {}

  /**
   * The ClassKey is matched against the fragment being injected; without this entry, injecting a
   * TextStickersTabFragment finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TextStickersTabFragment.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(TextStickersTabFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope ties scoped bindings from the fragment's own Module to a single subcomponent
   * instance.
   */
  @FragmentScope
  @Subcomponent(modules = com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment.Module.class)
  public interface TextStickersTabFragmentSubcomponent
      extends AndroidInjector<TextStickersTabFragment> {

    // Injection factory
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TextStickersTabFragment> {}

  }

}
