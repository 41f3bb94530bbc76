/*
 * Constructs CameraFragmentPresenter from seven dependencies: UI and network Schedulers, the
 * CameraPresenter, the presenter's AndroidProvider, an EntityCreator, the CameraSnapshotsManager
 * and the snapshots id. get goes through provideInstance, which resolves every provider in
 * argument order, unboxes the Long id to the long the constructor takes, and calls the
 * constructor. newCameraFragmentPresenter makes the same call with values that are already
 * resolved. Each call returns a new presenter, so a shared instance can only come from how this
 * factory is scoped.
 */
package com.meldetor.classbuzz.view.builder.camera;

import com.meldetor.classbuzz.view.builder.canvas.motionview.EntityCreator;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CameraFragmentPresenter_Factory implements Factory<CameraFragmentPresenter> {
  /**
   * Two providers share the Scheduler type and are kept apart only by position. For that reason
   * uiSchedulerProvider must be passed before networkSchedulerProvider to create and the
   * constructor, or the presenter would receive them swapped without any error.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<CameraFragmentPresenter.AndroidProvider> androidProvider;

  private final Provider<EntityCreator> entityCreatorProvider;

  private final Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider;

  /**
   * The id is held as a boxed Long but unboxed in provideInstance. If this provider returns null,
   * the call fails with a NullPointerException at longValue().
   */
  private final Provider<Long> snapshotsIdProvider;

  public CameraFragmentPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<CameraFragmentPresenter.AndroidProvider> androidProvider,
      Provider<EntityCreator> entityCreatorProvider,
      Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider,
      Provider<Long> snapshotsIdProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.androidProvider = androidProvider;
    this.entityCreatorProvider = entityCreatorProvider;
    this.cameraSnapshotsManagerProvider = cameraSnapshotsManagerProvider;
    this.snapshotsIdProvider = snapshotsIdProvider;
  }

  @Override
  public CameraFragmentPresenter get() {
    return provideInstance(
        uiSchedulerProvider,
        networkSchedulerProvider,
        cameraPresenterProvider,
        androidProvider,
        entityCreatorProvider,
        cameraSnapshotsManagerProvider,
        snapshotsIdProvider);
  }

  public static CameraFragmentPresenter provideInstance(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<CameraFragmentPresenter.AndroidProvider> androidProvider,
      Provider<EntityCreator> entityCreatorProvider,
      Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider,
      Provider<Long> snapshotsIdProvider) {
    // Arguments are resolved left to right, so if any provider throws, the providers after it are
    // not asked. The id is unboxed last, just before the constructor runs.
    return new CameraFragmentPresenter(
        uiSchedulerProvider.get(),
        networkSchedulerProvider.get(),
        cameraPresenterProvider.get(),
        androidProvider.get(),
        entityCreatorProvider.get(),
        cameraSnapshotsManagerProvider.get(),
        snapshotsIdProvider.get().longValue());
  }

  /**
   * Static counterpart of the constructor. Its argument order must match the constructor,
   * especially for the two Scheduler providers.
   */
  public static CameraFragmentPresenter_Factory create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<CameraFragmentPresenter.AndroidProvider> androidProvider,
      Provider<EntityCreator> entityCreatorProvider,
      Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider,
      Provider<Long> snapshotsIdProvider) {
    return new CameraFragmentPresenter_Factory(
        uiSchedulerProvider,
        networkSchedulerProvider,
        cameraPresenterProvider,
        androidProvider,
        entityCreatorProvider,
        cameraSnapshotsManagerProvider,
        snapshotsIdProvider);
  }

  /**
   * Proxies {@link CameraFragmentPresenter#CameraFragmentPresenter(Scheduler, Scheduler,
   * CameraPresenter, CameraFragmentPresenter.AndroidProvider, EntityCreator, CameraSnapshotsManager, long)}.
   */
  public static CameraFragmentPresenter newCameraFragmentPresenter(
      Scheduler uiScheduler,
      Scheduler networkScheduler,
      CameraPresenter cameraPresenter,
      CameraFragmentPresenter.AndroidProvider androidProvider,
      EntityCreator entityCreator,
      CameraSnapshotsManager cameraSnapshotsManager,
      long snapshotsId) {
    // Takes the id as a primitive long, so this path needs no unboxing and cannot hit a null id
    // from a Provider.
    return new CameraFragmentPresenter(
        uiScheduler,
        networkScheduler,
        cameraPresenter,
        androidProvider,
        entityCreator,
        cameraSnapshotsManager,
        snapshotsId);
  }
}
