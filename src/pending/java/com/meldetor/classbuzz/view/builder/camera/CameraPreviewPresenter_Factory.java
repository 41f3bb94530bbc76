/*
 * Builds CameraPreviewPresenter instances for Dagger from eight providers: two schedulers, a file
 * storage manager, a snapshots manager, an entity creator, a snapshots id, a file and a file type.
 * get() hands all providers to provideInstance, which resolves each one once, in constructor
 * argument order, and calls the presenter constructor directly. newCameraPreviewPresenter offers
 * the same construction for callers that already hold the values. No instance is cached, so each
 * get() yields a new presenter.
 */
package com.meldetor.classbuzz.view.builder.camera;

import com.meldetor.classbuzz.storage.CameraFileStorageManager;
import com.meldetor.classbuzz.view.builder.canvas.motionview.EntityCreator;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import java.io.File;

import javax.inject.Provider;

public final class CameraPreviewPresenter_Factory implements Factory<CameraPreviewPresenter> {
  /**
   * The two Scheduler providers share a type and are told apart only by position; swapping the ui
   * and network arguments in create would compile but hand the presenter the wrong schedulers.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<CameraFileStorageManager> storageManagerProvider;

  private final Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider;

  private final Provider<EntityCreator> entityCreatorProvider;

  /**
   * Provider of a boxed Long; its value is auto-unboxed when passed to the long constructor
   * parameter, so a null from this provider would throw a NullPointerException in provideInstance.
   */
  private final Provider<Long> snapshotsIdProvider;

  private final Provider<File> fileProvider;

  private final Provider<String> fileTypeProvider;

  public CameraPreviewPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<CameraFileStorageManager> storageManagerProvider,
      Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider,
      Provider<EntityCreator> entityCreatorProvider, Provider<Long> snapshotsIdProvider,
      Provider<File> fileProvider, Provider<String> fileTypeProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.cameraSnapshotsManagerProvider = cameraSnapshotsManagerProvider;
    this.entityCreatorProvider = entityCreatorProvider;
    this.snapshotsIdProvider = snapshotsIdProvider;
    this.fileProvider = fileProvider;
    this.fileTypeProvider = fileTypeProvider;
  }

  @Override
  public CameraPreviewPresenter get() {
    return provideInstance(uiSchedulerProvider, networkSchedulerProvider, storageManagerProvider, cameraSnapshotsManagerProvider, entityCreatorProvider, snapshotsIdProvider, fileProvider, fileTypeProvider);
  }

  public static CameraPreviewPresenter provideInstance(
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<CameraFileStorageManager> storageManagerProvider,
      Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider,
      Provider<EntityCreator> entityCreatorProvider, Provider<Long> snapshotsIdProvider,
      Provider<File> fileProvider, Provider<String> fileTypeProvider) {
    // Unlike the module-backed factories, no null check is applied here, since the presenter is
    // created with new, which cannot yield null. Providers are called left to right, so a failure
    // in an earlier one stops the later ones from being resolved.
    return new CameraPreviewPresenter(uiSchedulerProvider.get(), networkSchedulerProvider.get(), storageManagerProvider.get(), cameraSnapshotsManagerProvider.get(), entityCreatorProvider.get(), snapshotsIdProvider.get(), fileProvider.get(), fileTypeProvider.get());
  }

  public static CameraPreviewPresenter_Factory create(
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<CameraFileStorageManager> storageManagerProvider,
      Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider,
      Provider<EntityCreator> entityCreatorProvider, Provider<Long> snapshotsIdProvider,
      Provider<File> fileProvider, Provider<String> fileTypeProvider) {
    return new CameraPreviewPresenter_Factory(uiSchedulerProvider, networkSchedulerProvider, storageManagerProvider, cameraSnapshotsManagerProvider, entityCreatorProvider, snapshotsIdProvider, fileProvider, fileTypeProvider);
  }

  public static CameraPreviewPresenter newCameraPreviewPresenter(Scheduler uiScheduler,
      Scheduler networkScheduler, CameraFileStorageManager storageManager,
      CameraSnapshotsManager cameraSnapshotsManager, EntityCreator entityCreator, long snapshotsId,
      File file, String fileType) {
    return new CameraPreviewPresenter(uiScheduler, networkScheduler, storageManager, cameraSnapshotsManager, entityCreator, snapshotsId, file, fileType);
  }
}
