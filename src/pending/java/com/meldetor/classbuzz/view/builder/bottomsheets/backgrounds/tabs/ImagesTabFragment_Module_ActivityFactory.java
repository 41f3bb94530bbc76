/*
 * Supplies an Activity by passing an ImagesTabFragment from its provider to the module's activity
 * method. The path runs from get through provideInstance to proxyActivity, and create is a static
 * alternative to the constructor.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagesTabFragment_Module_ActivityFactory implements Factory<Activity> {
  private final ImagesTabFragment.Module module;

  private final Provider<ImagesTabFragment> fragmentProvider;

  public ImagesTabFragment_Module_ActivityFactory(ImagesTabFragment.Module module,
      Provider<ImagesTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Activity provideInstance(ImagesTabFragment.Module module,
      Provider<ImagesTabFragment> fragmentProvider) {
    // The fragment is read from its provider only when get runs, and the module derives the
    // Activity from it then.
    return proxyActivity(module, fragmentProvider.get());
  }

  public static ImagesTabFragment_Module_ActivityFactory create(ImagesTabFragment.Module module,
      Provider<ImagesTabFragment> fragmentProvider) {
    return new ImagesTabFragment_Module_ActivityFactory(module, fragmentProvider);
  }

  public static Activity proxyActivity(ImagesTabFragment.Module instance,
      ImagesTabFragment fragment) {
    // Throws a NullPointerException with this message if the module's activity method yields null.
    return Preconditions.checkNotNull(instance.activity(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
