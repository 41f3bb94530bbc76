/*
 * Creates UserDao objects for Dagger from a UserApiService, a DownloaderCreator and a
 * ForegroundNotifier. create() stores the three providers in a factory, and each get() resolves
 * all three in declaration order and passes them to the constructor. newUserDao skips providers
 * and passes caller-supplied values in that same order.
 */
package com.meldetor.classbuzz.dao;

import com.meldetor.classbuzz.api.service.UserApiService;
import com.meldetor.classbuzz.downloader.DownloaderCreator;
import com.meldetor.classbuzz.utils.ForegroundNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDao_Factory implements Factory<UserDao> {
  private final Provider<UserApiService> userApiProvider;

  private final Provider<DownloaderCreator> creatorProvider;

  /**
   * This provider is resolved on every get() along with the other two, so a UserDao is never built
   * without a ForegroundNotifier.
   */
  private final Provider<ForegroundNotifier> foregroundNotifierProvider;

  public UserDao_Factory(Provider<UserApiService> userApiProvider,
      Provider<DownloaderCreator> creatorProvider,
      Provider<ForegroundNotifier> foregroundNotifierProvider) {
    this.userApiProvider = userApiProvider;
    this.creatorProvider = creatorProvider;
    this.foregroundNotifierProvider = foregroundNotifierProvider;
  }

  @Override
  public UserDao get() {
    // Each call resolves every provider again and returns a new UserDao, because no instance is
    // cached here.
    return provideInstance(userApiProvider, creatorProvider, foregroundNotifierProvider);
  }

  public static UserDao provideInstance(Provider<UserApiService> userApiProvider,
      Provider<DownloaderCreator> creatorProvider,
      Provider<ForegroundNotifier> foregroundNotifierProvider) {
    // Providers are resolved left to right, so if one throws, the providers after it are not
    // consulted.
    return new UserDao(userApiProvider.get(), creatorProvider.get(), foregroundNotifierProvider.get());
  }

  public static UserDao_Factory create(Provider<UserApiService> userApiProvider,
      Provider<DownloaderCreator> creatorProvider,
      Provider<ForegroundNotifier> foregroundNotifierProvider) {
    return new UserDao_Factory(userApiProvider, creatorProvider, foregroundNotifierProvider);
  }

  /**
   * Argument order must match the UserDao constructor: API service, creator, notifier.
   */
  public static UserDao newUserDao(UserApiService userApi, DownloaderCreator creator,
      ForegroundNotifier foregroundNotifier) {
    return new UserDao(userApi, creator, foregroundNotifier);
  }
}
