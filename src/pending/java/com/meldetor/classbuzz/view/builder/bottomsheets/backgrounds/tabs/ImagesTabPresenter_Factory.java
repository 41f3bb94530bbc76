/*
 * Builds ImagesTabPresenter instances from four providers: a UI Scheduler, a BackgroundsDao, a
 * BackgroundPickerBridgePresenter and a BuilderAnalyticsManager. create stores the providers
 * without reading them. get passes them to provideInstance, which resolves each one and calls the
 * constructor. newImagesTabPresenter takes already-built values instead of providers.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import com.meldetor.classbuzz.dao.BackgroundsDao;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ImagesTabPresenter_Factory implements Factory<ImagesTabPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<BackgroundsDao> backgroundsDaoProvider;

  private final Provider<BackgroundPickerBridgePresenter> bridgePresenterProvider;

  private final Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider;

  public ImagesTabPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<BackgroundsDao> backgroundsDaoProvider,
      Provider<BackgroundPickerBridgePresenter> bridgePresenterProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    // The providers are only kept here, and none is resolved until get runs, so building the
    // factory does not build any dependency.
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.backgroundsDaoProvider = backgroundsDaoProvider;
    this.bridgePresenterProvider = bridgePresenterProvider;
    this.builderAnalyticsManagerProvider = builderAnalyticsManagerProvider;
  }

  @Override
  public ImagesTabPresenter get() {
    // Each call resolves all four providers again and constructs a new presenter, so whether two
    // calls share a dao or a bridge presenter depends only on how those providers are scoped.
    return provideInstance(uiSchedulerProvider, backgroundsDaoProvider, bridgePresenterProvider, builderAnalyticsManagerProvider);
  }

  public static ImagesTabPresenter provideInstance(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<BackgroundsDao> backgroundsDaoProvider,
      Provider<BackgroundPickerBridgePresenter> bridgePresenterProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    // Arguments are passed by position, so this order must follow the constructor's parameter
    // order if that constructor changes.
    return new ImagesTabPresenter(uiSchedulerProvider.get(), backgroundsDaoProvider.get(), bridgePresenterProvider.get(), builderAnalyticsManagerProvider.get());
  }

  public static ImagesTabPresenter_Factory create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<BackgroundsDao> backgroundsDaoProvider,
      Provider<BackgroundPickerBridgePresenter> bridgePresenterProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    return new ImagesTabPresenter_Factory(uiSchedulerProvider, backgroundsDaoProvider, bridgePresenterProvider, builderAnalyticsManagerProvider);
  }

  public static ImagesTabPresenter newImagesTabPresenter(Scheduler uiScheduler,
      BackgroundsDao backgroundsDao, BackgroundPickerBridgePresenter bridgePresenter,
      BuilderAnalyticsManager builderAnalyticsManager) {
    // Skips the providers entirely for callers that already hold the four objects, and nothing
    // here checks them for null.
    return new ImagesTabPresenter(uiScheduler, backgroundsDao, bridgePresenter, builderAnalyticsManager);
  }
}
