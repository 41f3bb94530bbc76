/*
 * Supplies the Activity for the camera fragment's scope by asking CameraFragment.Module to derive
 * it from the CameraFragment that fragmentProvider returns. get() and the static provideInstance
 * resolve the fragment, and proxyActivity passes it to the module and rejects a null result.
 */
package com.meldetor.classbuzz.view.builder.camera;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraFragment_Module_ActivityFactory implements Factory<Activity> {

  private final CameraFragment.Module module;

  private final Provider<CameraFragment> fragmentProvider;

  public CameraFragment_Module_ActivityFactory(
      CameraFragment.Module module, Provider<CameraFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Activity provideInstance(
      CameraFragment.Module module, Provider<CameraFragment> fragmentProvider) {
    return proxyActivity(module, fragmentProvider.get());
  }

  public static CameraFragment_Module_ActivityFactory create(
      CameraFragment.Module module, Provider<CameraFragment> fragmentProvider) {
    return new CameraFragment_Module_ActivityFactory(module, fragmentProvider);
  }

  public static Activity proxyActivity(
      CameraFragment.Module instance, CameraFragment fragment) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
    // module.activity returns null, so a missing Activity fails here and not at some later use.
    return Preconditions.checkNotNull(
        instance.activity(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
