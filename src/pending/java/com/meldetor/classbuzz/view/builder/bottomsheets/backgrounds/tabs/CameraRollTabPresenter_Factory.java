/*
 * Builds CameraRollTabPresenter instances for dependency injection by taking each of five
 * dependencies from its Provider and passing them to the presenter's constructor. The create
 * method wraps a set of providers in a factory, and that factory's get resolves them again on
 * every call. Whether dependencies are shared between presenters therefore depends on how each
 * provider is scoped. provideInstance does the same resolution without keeping a factory, while
 * newCameraRollTabPresenter takes dependencies that are already resolved.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import app.image.MediaStoreManager;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CameraRollTabPresenter_Factory implements Factory<CameraRollTabPresenter> {
  /**
   * Two providers have the Scheduler type, so only their argument position tells the UI scheduler
   * from the network one. Swapping them would still compile but would give each scheduler the
   * other's role.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<MediaStoreManager> mediaStoreManagerProvider;

  private final Provider<BackgroundPickerBridgePresenter> pickerBridgePresenterProvider;

  private final Provider<CameraRollTabPresenter.AndroidProvider> androidProvider;

  public CameraRollTabPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<MediaStoreManager> mediaStoreManagerProvider,
      Provider<BackgroundPickerBridgePresenter> pickerBridgePresenterProvider,
      Provider<CameraRollTabPresenter.AndroidProvider> androidProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.mediaStoreManagerProvider = mediaStoreManagerProvider;
    this.pickerBridgePresenterProvider = pickerBridgePresenterProvider;
    this.androidProvider = androidProvider;
  }

  @Override
  public CameraRollTabPresenter get() {
    // Every call builds a new presenter, because no instance is cached here.
    return provideInstance(uiSchedulerProvider, networkSchedulerProvider, mediaStoreManagerProvider, pickerBridgePresenterProvider, androidProvider);
  }

  public static CameraRollTabPresenter provideInstance(Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<MediaStoreManager> mediaStoreManagerProvider,
      Provider<BackgroundPickerBridgePresenter> pickerBridgePresenterProvider,
      Provider<CameraRollTabPresenter.AndroidProvider> androidProvider) {
    // Java evaluates arguments left to right, so providers are resolved in this order. The order
    // must match the constructor's parameter order.
    return new CameraRollTabPresenter(uiSchedulerProvider.get(), networkSchedulerProvider.get(), mediaStoreManagerProvider.get(), pickerBridgePresenterProvider.get(), androidProvider.get());
  }

  public static CameraRollTabPresenter_Factory create(Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<MediaStoreManager> mediaStoreManagerProvider,
      Provider<BackgroundPickerBridgePresenter> pickerBridgePresenterProvider,
      Provider<CameraRollTabPresenter.AndroidProvider> androidProvider) {
    // The providers are stored but not resolved, so nothing is fetched until get is called.
    return new CameraRollTabPresenter_Factory(uiSchedulerProvider, networkSchedulerProvider, mediaStoreManagerProvider, pickerBridgePresenterProvider, androidProvider);
  }

  public static CameraRollTabPresenter newCameraRollTabPresenter(Scheduler uiScheduler,
      Scheduler networkScheduler, MediaStoreManager mediaStoreManager,
      BackgroundPickerBridgePresenter pickerBridgePresenter,
      CameraRollTabPresenter.AndroidProvider androidProvider) {
    // Skips providers entirely, for callers that already hold every dependency.
    return new CameraRollTabPresenter(uiScheduler, networkScheduler, mediaStoreManager, pickerBridgePresenter, androidProvider);
  }
}
