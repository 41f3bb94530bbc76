/*
 * Provides the snapshots id as a Long by resolving the CameraActivity and calling snapshotsId on
 * the module's Companion instance. That method returns a primitive long, which proxySnapshotsId
 * passes on unchanged and get boxes into a Long. Because a primitive cannot be null, no null check
 * is made.
 */
package com.meldetor.classbuzz.view.builder.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraActivity_Module_Companion_SnapshotsIdFactory implements Factory<Long> {
  private final CameraActivity.Module.Companion module;

  private final Provider<CameraActivity> activityProvider;

  public CameraActivity_Module_Companion_SnapshotsIdFactory(
      CameraActivity.Module.Companion module, Provider<CameraActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    return provideInstance(module, activityProvider);
  }

  public static Long provideInstance(
      CameraActivity.Module.Companion module, Provider<CameraActivity> activityProvider) {
    // The activity is fetched on every get, so the id is read from whichever activity the provider
    // returns at that moment.
    return proxySnapshotsId(module, activityProvider.get());
  }

  public static CameraActivity_Module_Companion_SnapshotsIdFactory create(
      CameraActivity.Module.Companion module, Provider<CameraActivity> activityProvider) {
    return new CameraActivity_Module_Companion_SnapshotsIdFactory(module, activityProvider);
  }

  /** Proxies {@link CameraActivity.Module.Companion#snapshotsId(CameraActivity)}. */
  public static long proxySnapshotsId(CameraActivity.Module.Companion instance, CameraActivity activity) {
    // Called on the Companion object held by this factory, unlike the other snapshots-id factory,
    // which uses a static method.
    return instance.snapshotsId(activity);
  }
}
