package com.meldetor.classbuzz.dao;

import com.meldetor.classbuzz.api.service.StickerApiService;
import com.meldetor.classbuzz.downloader.DownloaderCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new StickersDao on each get(). Dependencies are pulled from their providers at that
 * moment, not when the factory is built.
 */
public final class StickersDao_Factory implements Factory<StickersDao> {
  private final Provider<StickerApiService> serviceProvider;

  private final Provider<DownloaderCreator> creatorProvider;

  public StickersDao_Factory(Provider<StickerApiService> serviceProvider,
      Provider<DownloaderCreator> creatorProvider) {
    this.serviceProvider = serviceProvider;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public StickersDao get() {
    return provideInstance(serviceProvider, creatorProvider);
  }

  public static StickersDao provideInstance(Provider<StickerApiService> serviceProvider,
      Provider<DownloaderCreator> creatorProvider) {
    // Service comes first, then the downloader creator, matching the constructor.
    return new StickersDao(serviceProvider.get(), creatorProvider.get());
  }

  public static StickersDao_Factory create(Provider<StickerApiService> serviceProvider,
      Provider<DownloaderCreator> creatorProvider) {
    return new StickersDao_Factory(serviceProvider, creatorProvider);
  }

  public static StickersDao newStickersDao(StickerApiService service, DownloaderCreator creator) {
    return new StickersDao(service, creator);
  }
}
