/*
 * Assembles VideoTrimPresenter objects for Dagger from four providers: the UI scheduler, the trim
 * video data, the AndroidProvider nested in the presenter, and the builder's bridge presenter. The
 * factory keeps only providers, so nothing is resolved when it is created; all four are resolved
 * at once, each time get() is called.
 */
package com.meldetor.classbuzz.view.trimmer;

import com.meldetor.classbuzz.view.builder.BuilderBridgePresenter;
import com.meldetor.classbuzz.view.trimmer.VideoTrimPresenter.AndroidProvider;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class VideoTrimPresenter_Factory implements Factory<VideoTrimPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<TrimVideoData> trimVideoDataProvider;

  private final Provider<AndroidProvider> androidProvider;

  private final Provider<BuilderBridgePresenter> bridgePresenterProvider;

  public VideoTrimPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<TrimVideoData> trimVideoDataProvider,
      Provider<AndroidProvider> androidProvider,
      Provider<BuilderBridgePresenter> bridgePresenterProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.trimVideoDataProvider = trimVideoDataProvider;
    this.androidProvider = androidProvider;
    this.bridgePresenterProvider = bridgePresenterProvider;
  }

  /**
   * Each call resolves all four providers again and builds a separate presenter, so scoping, if
   * any, must come from the providers themselves.
   */
  @Override
  public VideoTrimPresenter get() {
    return provideInstance(
        uiSchedulerProvider, trimVideoDataProvider, androidProvider, bridgePresenterProvider);
  }

  /**
   * Providers are read in constructor order, scheduler first and bridge presenter last; if any
   * get() throws, no presenter is built and that exception reaches the caller.
   */
  public static VideoTrimPresenter provideInstance(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<TrimVideoData> trimVideoDataProvider,
      Provider<AndroidProvider> androidProvider,
      Provider<BuilderBridgePresenter> bridgePresenterProvider) {
    return new VideoTrimPresenter(
        uiSchedulerProvider.get(),
        trimVideoDataProvider.get(),
        androidProvider.get(),
        bridgePresenterProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it stores the providers without resolving any of
   * them.
   */
  public static VideoTrimPresenter_Factory create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<TrimVideoData> trimVideoDataProvider,
      Provider<AndroidProvider> androidProvider,
      Provider<BuilderBridgePresenter> bridgePresenterProvider) {
    return new VideoTrimPresenter_Factory(
        uiSchedulerProvider,
        trimVideoDataProvider,
        androidProvider,
        bridgePresenterProvider);
  }

  /**
   * Builds a presenter straight from resolved values, skipping providers, with arguments in the
   * same order as the constructor call above.
   */
  public static VideoTrimPresenter newVideoTrimPresenter(
      Scheduler uiScheduler,
      TrimVideoData trimVideoData,
      AndroidProvider androidProvider,
      BuilderBridgePresenter bridgePresenter) {
    return new VideoTrimPresenter(uiScheduler, trimVideoData, androidProvider, bridgePresenter);
  }
}
