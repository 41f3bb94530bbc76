/*
 * Creates BackgroundsDao objects for Dagger from a BackgroundApiService and a DownloaderCreator. A
 * factory from create() resolves both providers on each get(), while newBackgroundsDao builds
 * directly from values the caller already holds.
 */
package com.meldetor.classbuzz.dao;

import com.meldetor.classbuzz.api.service.BackgroundApiService;
import com.meldetor.classbuzz.downloader.DownloaderCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundsDao_Factory implements Factory<BackgroundsDao> {
  /**
   * Both providers are read only inside provideInstance, so a provider that fails surfaces on
   * get(), not when the factory is built.
   */
  private final Provider<BackgroundApiService> serviceProvider;

  private final Provider<DownloaderCreator> creatorProvider;

  public BackgroundsDao_Factory(Provider<BackgroundApiService> serviceProvider,
      Provider<DownloaderCreator> creatorProvider) {
    this.serviceProvider = serviceProvider;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public BackgroundsDao get() {
    // Each call returns a new BackgroundsDao, because no instance is kept.
    return provideInstance(serviceProvider, creatorProvider);
  }

  public static BackgroundsDao provideInstance(Provider<BackgroundApiService> serviceProvider,
      Provider<DownloaderCreator> creatorProvider) {
    return new BackgroundsDao(serviceProvider.get(), creatorProvider.get());
  }

  public static BackgroundsDao_Factory create(Provider<BackgroundApiService> serviceProvider,
      Provider<DownloaderCreator> creatorProvider) {
    return new BackgroundsDao_Factory(serviceProvider, creatorProvider);
  }

  /**
   * Skips providers; the service goes first and the creator second, matching the constructor.
   */
  public static BackgroundsDao newBackgroundsDao(BackgroundApiService service,
      DownloaderCreator creator) {
    return new BackgroundsDao(service, creator);
  }
}
