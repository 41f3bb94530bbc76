/*
 * Provides the same Long snapshots id binding as the Companion-based factory, but reads it through
 * a static method on CameraActivity.Module. For that reason no module instance is stored, and get
 * only resolves the activity and boxes the returned long.
 */
package com.meldetor.classbuzz.view.builder.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraActivity_Module_SnapshotsIdFactory implements Factory<Long> {
  private final Provider<CameraActivity> activityProvider;

  public CameraActivity_Module_SnapshotsIdFactory(Provider<CameraActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    return provideInstance(activityProvider);
  }

  public static Long provideInstance(Provider<CameraActivity> activityProvider) {
    return proxySnapshotsId(activityProvider.get());
  }

  public static CameraActivity_Module_SnapshotsIdFactory create(Provider<CameraActivity> activityProvider) {
    return new CameraActivity_Module_SnapshotsIdFactory(activityProvider);
  }

  /** Proxies {@link CameraActivity.Module#snapshotsId(CameraActivity)}. */
  public static long proxySnapshotsId(CameraActivity activity) {
    // A static call, so no module object is needed. The primitive result is boxed only when get
    // returns it as a Long.
    return CameraActivity.Module.snapshotsId(activity);
  }
}
