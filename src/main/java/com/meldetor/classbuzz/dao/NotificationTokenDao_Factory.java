/*
 * Creates NotificationTokenDao objects for Dagger from a UserApiService, UserPreferences and two
 * Scheduler values. create() stores four providers, and each get() resolves all of them and passes
 * the results to the constructor. newNotificationTokenDao does the same from plain values.
 */
package com.meldetor.classbuzz.dao;

import com.meldetor.classbuzz.api.service.UserApiService;
import com.meldetor.classbuzz.preferences.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NotificationTokenDao_Factory implements Factory<NotificationTokenDao> {
  private final Provider<UserApiService> userApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Both scheduler providers share the type Provider<Scheduler>, so only their position tells them
   * apart: network comes third and UI fourth in every constructor and method here.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  /**
   * If the UI provider is passed where the network one belongs, the code still compiles, but the
   * DAO would run work on the wrong scheduler.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  public NotificationTokenDao_Factory(Provider<UserApiService> userApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.userApiProvider = userApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public NotificationTokenDao get() {
    // Fields are forwarded in declaration order, which matches the NotificationTokenDao
    // constructor's parameter order.
    return provideInstance(userApiProvider, userPreferencesProvider, networkSchedulerProvider, uiSchedulerProvider);
  }

  public static NotificationTokenDao provideInstance(Provider<UserApiService> userApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    // All four providers are resolved before construction, left to right, and each call yields a
    // separate DAO.
    return new NotificationTokenDao(userApiProvider.get(), userPreferencesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static NotificationTokenDao_Factory create(Provider<UserApiService> userApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new NotificationTokenDao_Factory(userApiProvider, userPreferencesProvider, networkSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * This is the direct path with no providers; the same scheduler order applies.
   */
  public static NotificationTokenDao newNotificationTokenDao(UserApiService userApi,
      UserPreferences userPreferences, Scheduler networkScheduler, Scheduler uiScheduler) {
    return new NotificationTokenDao(userApi, userPreferences, networkScheduler, uiScheduler);
  }
}
