/*
 * Builds Analytics objects for Dagger from three providers: a Context, UserPreferences and a
 * network Scheduler. get delegates to the static provideInstance, which calls each provider once
 * and passes the results to the Analytics constructor, so each get yields a new Analytics. create
 * wraps the providers in a factory, while newAnalytics takes ready values and skips the providers.
 */
package com.meldetor.classbuzz.analytics;

import android.content.Context;

import com.meldetor.classbuzz.preferences.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  public Analytics_Factory(
      Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public Analytics get() {
    return provideInstance(
        contextProvider, userPreferencesProvider, networkSchedulerProvider);
  }

  /**
   * Each provider is resolved here, on every call, not when the factory is constructed.
   */
  public static Analytics provideInstance(
      Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    return new Analytics(
        contextProvider.get(), userPreferencesProvider.get(), networkSchedulerProvider.get());
  }

  public static Analytics_Factory create(
      Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    return new Analytics_Factory(
        contextProvider, userPreferencesProvider, networkSchedulerProvider);
  }

  /**
   * Used when the three dependencies are already in hand; no provider is consulted.
   */
  public static Analytics newAnalytics(
      Context context, UserPreferences userPreferences, Scheduler networkScheduler) {
    return new Analytics(context, userPreferences, networkScheduler);
  }
}
