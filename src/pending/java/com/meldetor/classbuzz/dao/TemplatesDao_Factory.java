/*
 * Creates TemplatesDao objects for Dagger from a TemplatesApiService and a DownloaderCreator.
 * create() wraps both providers in a factory whose get() resolves them and constructs the DAO,
 * while newTemplatesDao takes the two values directly.
 */
package com.meldetor.classbuzz.dao;

import com.meldetor.classbuzz.api.service.TemplatesApiService;
import com.meldetor.classbuzz.downloader.DownloaderCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplatesDao_Factory implements Factory<TemplatesDao> {
  /**
   * Providers are read only at get() time, so each DAO sees the current provider output.
   */
  private final Provider<TemplatesApiService> serviceProvider;

  private final Provider<DownloaderCreator> creatorProvider;

  public TemplatesDao_Factory(Provider<TemplatesApiService> serviceProvider,
      Provider<DownloaderCreator> creatorProvider) {
    this.serviceProvider = serviceProvider;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public TemplatesDao get() {
    // Each call yields a new TemplatesDao, because the factory holds no instance.
    return provideInstance(serviceProvider, creatorProvider);
  }

  public static TemplatesDao provideInstance(Provider<TemplatesApiService> serviceProvider,
      Provider<DownloaderCreator> creatorProvider) {
    return new TemplatesDao(serviceProvider.get(), creatorProvider.get());
  }

  public static TemplatesDao_Factory create(Provider<TemplatesApiService> serviceProvider,
      Provider<DownloaderCreator> creatorProvider) {
    return new TemplatesDao_Factory(serviceProvider, creatorProvider);
  }

  /**
   * The service goes first and the creator second, the same order provideInstance uses.
   */
  public static TemplatesDao newTemplatesDao(TemplatesApiService service,
      DownloaderCreator creator) {
    return new TemplatesDao(service, creator);
  }
}
