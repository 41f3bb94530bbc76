/*
 * Assembles VideoDownloadManager objects from three dependencies: a Context, an RxFetch and a
 * Scheduler named for network work. get() resolves all three providers in constructor order and
 * creates a new manager each time. The RxFetch dependency may itself come from RxFetch_Factory, so
 * building a manager can also build a new RxFetch unless that provider is scoped.
 */
package com.meldetor.classbuzz.videodownload;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class VideoDownloadManager_Factory implements Factory<VideoDownloadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RxFetch> rxFetchProvider;

  /**
   * Provides the Scheduler passed as the manager's third argument.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  public VideoDownloadManager_Factory(Provider<Context> contextProvider,
      Provider<RxFetch> rxFetchProvider, Provider<Scheduler> networkSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.rxFetchProvider = rxFetchProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public VideoDownloadManager get() {
    return provideInstance(contextProvider, rxFetchProvider, networkSchedulerProvider);
  }

  public static VideoDownloadManager provideInstance(Provider<Context> contextProvider,
      Provider<RxFetch> rxFetchProvider, Provider<Scheduler> networkSchedulerProvider) {
    // Dependencies are resolved in the order Context, RxFetch, Scheduler, the same order the
    // constructor takes them.
    return new VideoDownloadManager(contextProvider.get(), rxFetchProvider.get(), networkSchedulerProvider.get());
  }

  public static VideoDownloadManager_Factory create(Provider<Context> contextProvider,
      Provider<RxFetch> rxFetchProvider, Provider<Scheduler> networkSchedulerProvider) {
    return new VideoDownloadManager_Factory(contextProvider, rxFetchProvider, networkSchedulerProvider);
  }

  /**
   * Direct construction for callers that already hold all three dependencies.
   */
  public static VideoDownloadManager newVideoDownloadManager(Context context, RxFetch rxFetch,
      Scheduler networkScheduler) {
    return new VideoDownloadManager(context, rxFetch, networkScheduler);
  }
}
