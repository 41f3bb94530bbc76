/*
 * Creates LoginDao objects for Dagger from a UserApiService. The factory from create() resolves
 * the provider on each get(), while newLoginDao builds from a service the caller already holds.
 */
package com.meldetor.classbuzz.dao;

import com.meldetor.classbuzz.api.service.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDao_Factory implements Factory<LoginDao> {
  private final Provider<UserApiService> userApiProvider;

  public LoginDao_Factory(Provider<UserApiService> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public LoginDao get() {
    // Each call constructs a separate LoginDao, because nothing is cached.
    return provideInstance(userApiProvider);
  }

  public static LoginDao provideInstance(Provider<UserApiService> userApiProvider) {
    return new LoginDao(userApiProvider.get());
  }

  public static LoginDao_Factory create(Provider<UserApiService> userApiProvider) {
    return new LoginDao_Factory(userApiProvider);
  }

  /**
   * This is the direct path with no provider lookup.
   */
  public static LoginDao newLoginDao(UserApiService userApi) {
    return new LoginDao(userApi);
  }
}
