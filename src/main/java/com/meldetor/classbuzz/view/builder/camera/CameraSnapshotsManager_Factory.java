/*
 * Supplies CameraSnapshotsManager objects to Dagger: create() always returns the one shared,
 * stateless INSTANCE, and every get() or static constructor call builds a new, separate manager
 * that needs no dependencies.
 */
package com.meldetor.classbuzz.view.builder.camera;

import dagger.internal.Factory;

public final class CameraSnapshotsManager_Factory implements Factory<CameraSnapshotsManager> {
  private static final CameraSnapshotsManager_Factory INSTANCE = new CameraSnapshotsManager_Factory();

  @Override
  public CameraSnapshotsManager get() {
    return provideInstance();
  }

  public static CameraSnapshotsManager provideInstance() {
    return new CameraSnapshotsManager();
  }

  public static CameraSnapshotsManager_Factory create() {
    return INSTANCE;
  }

  public static CameraSnapshotsManager newCameraSnapshotsManager() {
    return new CameraSnapshotsManager();
  }
}
