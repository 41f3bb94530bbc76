/*
 * Supplies an Activity by passing an image stickers tab fragment to the fragment's Module and
 * returning what module.activity gives back. get runs provideInstance, which reads the fragment
 * provider, and then proxyActivity, which rejects a null result.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageStickersTabFragment_Module_ActivityFactory implements Factory<Activity> {
  private final ImageStickersTabFragment.Module module;

  private final Provider<ImageStickersTabFragment> fragmentProvider;

  public ImageStickersTabFragment_Module_ActivityFactory(ImageStickersTabFragment.Module module,
      Provider<ImageStickersTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Activity provideInstance(ImageStickersTabFragment.Module module,
      Provider<ImageStickersTabFragment> fragmentProvider) {
    // The fragment is looked up on each call, so the activity returned follows the fragment
    // instance the provider returns at that moment.
    return proxyActivity(module, fragmentProvider.get());
  }

  public static ImageStickersTabFragment_Module_ActivityFactory create(
      ImageStickersTabFragment.Module module,
      Provider<ImageStickersTabFragment> fragmentProvider) {
    return new ImageStickersTabFragment_Module_ActivityFactory(module, fragmentProvider);
  }

  public static Activity proxyActivity(ImageStickersTabFragment.Module module,
      ImageStickersTabFragment fragment) {
    // If module.activity returns null for the fragment, this throws a NullPointerException with
    // the fixed message instead of returning null.
    return Preconditions.checkNotNull(module.activity(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
