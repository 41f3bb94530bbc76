/*
 * Builds CameraUiManager instances for Dagger from a UI Scheduler, a CameraView, a CameraPresenter
 * and a CameraViewHelper. get() forwards the stored providers to provideInstance, which resolves
 * each in constructor order and calls new directly, while newCameraUiManager does the same from
 * values already at hand. Every call creates a new manager, and the factory itself keeps only the
 * providers.
 */
package com.meldetor.classbuzz.view.builder.camera;

import com.otaliastudios.cameraview.CameraView;
import com.meldetor.classbuzz.utils.CameraViewHelper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CameraUiManager_Factory implements Factory<CameraUiManager> {
  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * The CameraView is fetched per call, so each manager is tied to the view the provider returns
   * at that moment.
   */
  private final Provider<CameraView> cameraViewProvider;

  private final Provider<CameraPresenter> presenterProvider;

  private final Provider<CameraViewHelper> cameraHelperProvider;

  public CameraUiManager_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<CameraView> cameraViewProvider, Provider<CameraPresenter> presenterProvider,
      Provider<CameraViewHelper> cameraHelperProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.cameraViewProvider = cameraViewProvider;
    this.presenterProvider = presenterProvider;
    this.cameraHelperProvider = cameraHelperProvider;
  }

  @Override
  public CameraUiManager get() {
    return provideInstance(uiSchedulerProvider, cameraViewProvider, presenterProvider, cameraHelperProvider);
  }

  public static CameraUiManager provideInstance(Provider<Scheduler> uiSchedulerProvider,
      Provider<CameraView> cameraViewProvider, Provider<CameraPresenter> presenterProvider,
      Provider<CameraViewHelper> cameraHelperProvider) {
    return new CameraUiManager(uiSchedulerProvider.get(), cameraViewProvider.get(), presenterProvider.get(), cameraHelperProvider.get());
  }

  public static CameraUiManager_Factory create(Provider<Scheduler> uiSchedulerProvider,
      Provider<CameraView> cameraViewProvider, Provider<CameraPresenter> presenterProvider,
      Provider<CameraViewHelper> cameraHelperProvider) {
    return new CameraUiManager_Factory(uiSchedulerProvider, cameraViewProvider, presenterProvider, cameraHelperProvider);
  }

  public static CameraUiManager newCameraUiManager(Scheduler uiScheduler, CameraView cameraView,
      CameraPresenter presenter, CameraViewHelper cameraHelper) {
    // Construction with new always returns a non-null manager, so this path has no Preconditions
    // check.
    return new CameraUiManager(uiScheduler, cameraView, presenter, cameraHelper);
  }
}
