/*
 * Creates CameraFileStorageManager instances from a single Context provider. get() delegates to
 * provideInstance(), which asks the provider for a Context each time.
 * newCameraFileStorageManager() takes a Context directly.
 */
package com.meldetor.classbuzz.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraFileStorageManager_Factory implements Factory<CameraFileStorageManager> {
  private final Provider<Context> contextProvider;

  public CameraFileStorageManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraFileStorageManager get() {
    return provideInstance(contextProvider);
  }

  public static CameraFileStorageManager provideInstance(Provider<Context> contextProvider) {
    // Nothing is cached here: every call yields a new CameraFileStorageManager, so sharing one
    // instance has to be arranged by whatever holds this factory.
    return new CameraFileStorageManager(contextProvider.get());
  }

  public static CameraFileStorageManager_Factory create(Provider<Context> contextProvider) {
    return new CameraFileStorageManager_Factory(contextProvider);
  }

  public static CameraFileStorageManager newCameraFileStorageManager(Context context) {
    return new CameraFileStorageManager(context);
  }
}
