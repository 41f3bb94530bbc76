/*
 * Supplies an Activity derived from a VideosTabFragment by calling the module's activity method.
 * get passes the stored module and fragment provider to provideInstance. That method resolves the
 * fragment and hands it to proxyActivity, where a null result is rejected.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideosTabFragment_Module_ActivityFactory implements Factory<Activity> {
  private final VideosTabFragment.Module module;

  private final Provider<VideosTabFragment> fragmentProvider;

  public VideosTabFragment_Module_ActivityFactory(VideosTabFragment.Module module,
      Provider<VideosTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Activity provideInstance(VideosTabFragment.Module module,
      Provider<VideosTabFragment> fragmentProvider) {
    // The fragment is fetched anew on each call, so the Activity follows whichever fragment the
    // provider currently returns.
    return proxyActivity(module, fragmentProvider.get());
  }

  public static VideosTabFragment_Module_ActivityFactory create(VideosTabFragment.Module module,
      Provider<VideosTabFragment> fragmentProvider) {
    return new VideosTabFragment_Module_ActivityFactory(module, fragmentProvider);
  }

  public static Activity proxyActivity(VideosTabFragment.Module instance,
      VideosTabFragment fragment) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of passing null on to the consumer.
    return Preconditions.checkNotNull(instance.activity(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
