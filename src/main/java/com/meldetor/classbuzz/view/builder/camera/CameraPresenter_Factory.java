/*
 * Builds CameraPresenter instances for Dagger's object graph from four providers: a UI Scheduler,
 * a CameraFileStorageManager, CameraControllerActions and a CameraViewHelper. The instance method
 * get() passes the stored providers to the static provideInstance, which resolves each one and
 * calls the constructor. create wraps providers in a factory, and newCameraPresenter takes values
 * that are already resolved.
 */
package com.meldetor.classbuzz.view.builder.camera;

import com.meldetor.classbuzz.storage.CameraFileStorageManager;
import com.meldetor.classbuzz.utils.CameraViewHelper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CameraPresenter_Factory implements Factory<CameraPresenter> {
  /**
   * The four provider fields are fixed at construction and read on every get(); none of them is
   * resolved before then.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CameraFileStorageManager> storeManagerProvider;

  private final Provider<CameraControllerActions> actionsProvider;

  private final Provider<CameraViewHelper> cameraHelperProvider;

  public CameraPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CameraFileStorageManager> storeManagerProvider,
      Provider<CameraControllerActions> actionsProvider,
      Provider<CameraViewHelper> cameraHelperProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.actionsProvider = actionsProvider;
    this.cameraHelperProvider = cameraHelperProvider;
  }

  @Override
  public CameraPresenter get() {
    // Each call builds a new CameraPresenter, because provideInstance always uses new; whether its
    // dependencies are shared depends on what the providers return.
    return provideInstance(
        uiSchedulerProvider, storeManagerProvider, actionsProvider, cameraHelperProvider);
  }

  public static CameraPresenter provideInstance(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CameraFileStorageManager> storeManagerProvider,
      Provider<CameraControllerActions> actionsProvider,
      Provider<CameraViewHelper> cameraHelperProvider) {
    // Providers are resolved left to right, scheduler first, which matches the order of the
    // constructor's parameters.
    return new CameraPresenter(
        uiSchedulerProvider.get(),
        storeManagerProvider.get(),
        actionsProvider.get(),
        cameraHelperProvider.get());
  }

  public static CameraPresenter_Factory create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CameraFileStorageManager> storeManagerProvider,
      Provider<CameraControllerActions> actionsProvider,
      Provider<CameraViewHelper> cameraHelperProvider) {
    return new CameraPresenter_Factory(
        uiSchedulerProvider, storeManagerProvider, actionsProvider, cameraHelperProvider);
  }

  public static CameraPresenter newCameraPresenter(
      Scheduler uiScheduler,
      CameraFileStorageManager storeManager,
      CameraControllerActions actions,
      CameraViewHelper cameraHelper) {
    return new CameraPresenter(uiScheduler, storeManager, actions, cameraHelper);
  }
}
