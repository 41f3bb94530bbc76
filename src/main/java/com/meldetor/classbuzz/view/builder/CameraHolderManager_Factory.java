/*
 * Supplies new CameraHolderManager objects for Dagger; the manager takes no constructor arguments,
 * so the factory holds no state.
 */
package com.meldetor.classbuzz.view.builder;

import dagger.internal.Factory;

public final class CameraHolderManager_Factory implements Factory<CameraHolderManager> {
  /**
   * Because it holds no state, create() hands back this one object instead of allocating a new
   * one.
   */
  private static final CameraHolderManager_Factory INSTANCE = new CameraHolderManager_Factory();

  @Override
  public CameraHolderManager get() {
    return provideInstance();
  }

  /**
   * Each call allocates a fresh manager.
   */
  public static CameraHolderManager provideInstance() {
    return new CameraHolderManager();
  }

  public static CameraHolderManager_Factory create() {
    return INSTANCE;
  }

  public static CameraHolderManager newCameraHolderManager() {
    return new CameraHolderManager();
  }
}
