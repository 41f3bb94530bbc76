/*
 * Supplies the Activity for the preview fragment's scope by passing the CameraPreviewFragment from
 * fragmentProvider to CameraPreviewFragment.Module.activity. It follows the same chain of get,
 * provideInstance and proxy as the camera fragment's Activity factory, but takes its module and
 * fragment types from the preview screen.
 */
package com.meldetor.classbuzz.view.builder.camera;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraPreviewFragment_Module_ActivityFactory implements Factory<Activity> {

  private final CameraPreviewFragment.Module module;

  private final Provider<CameraPreviewFragment> fragmentProvider;

  public CameraPreviewFragment_Module_ActivityFactory(
      CameraPreviewFragment.Module module, Provider<CameraPreviewFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Activity provideInstance(
      CameraPreviewFragment.Module module, Provider<CameraPreviewFragment> fragmentProvider) {
    // The fragment is resolved on each call, and the factory stores nothing between calls.
    return proxyActivity(module, fragmentProvider.get());
  }

  public static CameraPreviewFragment_Module_ActivityFactory create(
      CameraPreviewFragment.Module module, Provider<CameraPreviewFragment> fragmentProvider) {
    return new CameraPreviewFragment_Module_ActivityFactory(module, fragmentProvider);
  }

  public static Activity proxyActivity(
      CameraPreviewFragment.Module instance, CameraPreviewFragment fragment) {
    // A null Activity from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.activity(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
