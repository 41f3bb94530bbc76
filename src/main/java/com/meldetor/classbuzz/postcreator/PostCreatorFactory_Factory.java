/*
 * Supplies PostCreatorFactory objects to Dagger from four providers: Context, Scheduler,
 * PostStorageManager and VideoDownloadManager. get() delegates to provideInstance(). That method
 * resolves the first three at once but wraps the download manager provider in DoubleCheck.lazy, so
 * no VideoDownloadManager is requested until the created object calls get() on its Lazy. create()
 * builds the factory from providers, and newPostCreatorFactory() constructs directly from values
 * already resolved.
 */
package com.meldetor.classbuzz.postcreator;

import android.content.Context;

import com.meldetor.classbuzz.storage.PostStorageManager;
import com.meldetor.classbuzz.videodownload.VideoDownloadManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PostCreatorFactory_Factory implements Factory<PostCreatorFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<PostStorageManager> postStorageManagerProvider;

  private final Provider<VideoDownloadManager> downloadManagerProvider;

  public PostCreatorFactory_Factory(
      Provider<Context> contextProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<PostStorageManager> postStorageManagerProvider,
      Provider<VideoDownloadManager> downloadManagerProvider) {
    this.contextProvider = contextProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.postStorageManagerProvider = postStorageManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public PostCreatorFactory get() {
    return provideInstance(
        contextProvider,
        computationSchedulerProvider,
        postStorageManagerProvider,
        downloadManagerProvider);
  }

  public static PostCreatorFactory provideInstance(
      Provider<Context> contextProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<PostStorageManager> postStorageManagerProvider,
      Provider<VideoDownloadManager> downloadManagerProvider) {
    // DoubleCheck.lazy memoizes: the first get() on the returned Lazy queries
    // downloadManagerProvider once, and later calls return that same instance, with a lock
    // guarding concurrent first access. Each provideInstance call makes a new Lazy, so two
    // PostCreatorFactory objects can each end up holding their own manager.
    return new PostCreatorFactory(
        contextProvider.get(),
        computationSchedulerProvider.get(),
        postStorageManagerProvider.get(),
        DoubleCheck.lazy(downloadManagerProvider));
  }

  public static PostCreatorFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<PostStorageManager> postStorageManagerProvider,
      Provider<VideoDownloadManager> downloadManagerProvider) {
    return new PostCreatorFactory_Factory(
        contextProvider,
        computationSchedulerProvider,
        postStorageManagerProvider,
        downloadManagerProvider);
  }

  /**
   * Unlike provideInstance, this method takes a Lazy supplied by the caller, so whether the
   * download manager is memoized depends on what is passed in.
   */
  public static PostCreatorFactory newPostCreatorFactory(
      Context context,
      Scheduler computationScheduler,
      PostStorageManager postStorageManager,
      Lazy<VideoDownloadManager> downloadManager) {
    return new PostCreatorFactory(
        context, computationScheduler, postStorageManager, downloadManager);
  }
}
