/*
 * Creates AuthDao objects for Dagger from a UserPreferences and a Scheduler. The static create
 * method builds a reusable factory whose get() pulls both values from their providers, while
 * newAuthDao skips providers and takes ready values.
 */
package com.meldetor.classbuzz.dao;

import com.meldetor.classbuzz.preferences.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AuthDao_Factory implements Factory<AuthDao> {
  /**
   * The providers stay unresolved until get() runs, so each AuthDao receives whatever the
   * providers return at that moment.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  public AuthDao_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public AuthDao get() {
    // Each call builds a fresh AuthDao, because this factory caches nothing; any scoping must be
    // done by whoever wraps it.
    return provideInstance(userPreferencesProvider, networkSchedulerProvider);
  }

  public static AuthDao provideInstance(Provider<UserPreferences> userPreferencesProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    return new AuthDao(userPreferencesProvider.get(), networkSchedulerProvider.get());
  }

  public static AuthDao_Factory create(Provider<UserPreferences> userPreferencesProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    return new AuthDao_Factory(userPreferencesProvider, networkSchedulerProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order as in provideInstance.
   */
  public static AuthDao newAuthDao(UserPreferences userPreferences, Scheduler networkScheduler) {
    return new AuthDao(userPreferences, networkScheduler);
  }
}
