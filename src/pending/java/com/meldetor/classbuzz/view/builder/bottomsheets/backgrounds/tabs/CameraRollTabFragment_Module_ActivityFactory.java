/*
 * Supplies an Activity for the camera roll tab by giving the CameraRollTabFragment to the module's
 * activity method. get resolves the fragment on each call and forwards it with the module to
 * proxyActivity, which rejects a null result.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraRollTabFragment_Module_ActivityFactory implements Factory<Activity> {
  private final CameraRollTabFragment.Module module;

  private final Provider<CameraRollTabFragment> fragmentProvider;

  public CameraRollTabFragment_Module_ActivityFactory(CameraRollTabFragment.Module module,
      Provider<CameraRollTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Activity provideInstance(CameraRollTabFragment.Module module,
      Provider<CameraRollTabFragment> fragmentProvider) {
    // The fragment is fetched from its provider before the module is asked for the Activity.
    return proxyActivity(module, fragmentProvider.get());
  }

  public static CameraRollTabFragment_Module_ActivityFactory create(CameraRollTabFragment.Module module,
      Provider<CameraRollTabFragment> fragmentProvider) {
    return new CameraRollTabFragment_Module_ActivityFactory(module, fragmentProvider);
  }

  public static Activity proxyActivity(CameraRollTabFragment.Module instance,
      CameraRollTabFragment fragment) {
    // A null Activity from the module throws a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.activity(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
