/*
 * Builds VideosTabPresenter instances from the same four kinds of dependency as
 * ImagesTabPresenter_Factory: a UI Scheduler, a BackgroundsDao, a BackgroundPickerBridgePresenter
 * and a BuilderAnalyticsManager. create wraps the providers. get defers to provideInstance, which
 * resolves them and calls the constructor. newVideosTabPresenter builds the presenter from values
 * the caller already has.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import com.meldetor.classbuzz.dao.BackgroundsDao;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class VideosTabPresenter_Factory implements Factory<VideosTabPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<BackgroundsDao> backgroundsDaoProvider;

  /**
   * The field name differs from the images factory's bridge provider, but the type and constructor
   * position are the same.
   */
  private final Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider;

  private final Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider;

  public VideosTabPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<BackgroundsDao> backgroundsDaoProvider,
      Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.backgroundsDaoProvider = backgroundsDaoProvider;
    this.backgroundPickerPresenterProvider = backgroundPickerPresenterProvider;
    this.builderAnalyticsManagerProvider = builderAnalyticsManagerProvider;
  }

  @Override
  public VideosTabPresenter get() {
    // Every call resolves all four providers and creates a new VideosTabPresenter, so whether the
    // images and videos presenters share one bridge instance depends only on how those providers
    // are scoped.
    return provideInstance(uiSchedulerProvider, backgroundsDaoProvider, backgroundPickerPresenterProvider, builderAnalyticsManagerProvider);
  }

  public static VideosTabPresenter provideInstance(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<BackgroundsDao> backgroundsDaoProvider,
      Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    return new VideosTabPresenter(uiSchedulerProvider.get(), backgroundsDaoProvider.get(), backgroundPickerPresenterProvider.get(), builderAnalyticsManagerProvider.get());
  }

  public static VideosTabPresenter_Factory create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<BackgroundsDao> backgroundsDaoProvider,
      Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    // No dependency is resolved here, and the providers are read only when get is called.
    return new VideosTabPresenter_Factory(uiSchedulerProvider, backgroundsDaoProvider, backgroundPickerPresenterProvider, builderAnalyticsManagerProvider);
  }

  public static VideosTabPresenter newVideosTabPresenter(Scheduler uiScheduler,
      BackgroundsDao backgroundsDao, BackgroundPickerBridgePresenter backgroundPickerPresenter,
      BuilderAnalyticsManager builderAnalyticsManager) {
    // Does not touch any provider and performs no null checks, passing the four arguments straight
    // to the constructor.
    return new VideosTabPresenter(uiScheduler, backgroundsDao, backgroundPickerPresenter, builderAnalyticsManager);
  }
}
