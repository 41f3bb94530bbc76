/*
 * Builds DownloaderCreator objects from four dependencies: a network Scheduler, an AuthDao, a
 * CacheManager and a NetworkStatusManager. The factory stores one provider per dependency. get
 * forwards all four to provideInstance, which reads each provider once and passes the values to
 * the constructor in that fixed order. create builds a factory around providers, and
 * newDownloaderCreator constructs from values already at hand.
 */
package com.meldetor.classbuzz.downloader;

import com.meldetor.classbuzz.cache.CacheManager;
import com.meldetor.classbuzz.dao.AuthDao;
import com.meldetor.classbuzz.utils.NetworkStatusManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DownloaderCreator_Factory implements Factory<DownloaderCreator> {
  /**
   * Scheduler is a general type, so this must be the provider bound for network work; passing a
   * provider for some other Scheduler would still compile, since the type cannot tell the bindings
   * apart.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<AuthDao> authDaoProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<NetworkStatusManager> networkStatusManagerProvider;

  public DownloaderCreator_Factory(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<AuthDao> authDaoProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider) {
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.authDaoProvider = authDaoProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.networkStatusManagerProvider = networkStatusManagerProvider;
  }

  @Override
  public DownloaderCreator get() {
    return provideInstance(
        networkSchedulerProvider, authDaoProvider, cacheManagerProvider, networkStatusManagerProvider);
  }

  public static DownloaderCreator provideInstance(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<AuthDao> authDaoProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider) {
    // Providers are read left to right at construction time; if one throws, construction stops and
    // no later dependency is fetched.
    return new DownloaderCreator(
        networkSchedulerProvider.get(),
        authDaoProvider.get(),
        cacheManagerProvider.get(),
        networkStatusManagerProvider.get());
  }

  public static DownloaderCreator_Factory create(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<AuthDao> authDaoProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider) {
    return new DownloaderCreator_Factory(
        networkSchedulerProvider,
        authDaoProvider,
        cacheManagerProvider,
        networkStatusManagerProvider);
  }

  public static DownloaderCreator newDownloaderCreator(
      Scheduler networkScheduler,
      AuthDao authDao,
      CacheManager cacheManager,
      NetworkStatusManager networkStatusManager) {
    // No provider is involved here, so the caller alone decides the lifetime and sharing of all
    // four values.
    return new DownloaderCreator(
        networkScheduler, authDao, cacheManager, networkStatusManager);
  }
}
