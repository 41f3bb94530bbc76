/*
 * Supplies an Activity by taking a ColorsTabFragment from its provider and handing it to the
 * module's activity method. get calls provideInstance, which calls proxyActivity. create is a
 * static alternative to the constructor.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColorsTabFragment_Module_ActivityFactory implements Factory<Activity> {
  private final ColorsTabFragment.Module module;

  private final Provider<ColorsTabFragment> fragmentProvider;

  public ColorsTabFragment_Module_ActivityFactory(ColorsTabFragment.Module module,
      Provider<ColorsTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Activity provideInstance(ColorsTabFragment.Module module,
      Provider<ColorsTabFragment> fragmentProvider) {
    // The fragment must be obtainable from its provider at the moment get runs, because the module
    // works out the Activity from it then.
    return proxyActivity(module, fragmentProvider.get());
  }

  public static ColorsTabFragment_Module_ActivityFactory create(ColorsTabFragment.Module module,
      Provider<ColorsTabFragment> fragmentProvider) {
    return new ColorsTabFragment_Module_ActivityFactory(module, fragmentProvider);
  }

  public static Activity proxyActivity(ColorsTabFragment.Module instance,
      ColorsTabFragment fragment) {
    // Throws a NullPointerException with this message when the module's activity method returns
    // null.
    return Preconditions.checkNotNull(instance.activity(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
