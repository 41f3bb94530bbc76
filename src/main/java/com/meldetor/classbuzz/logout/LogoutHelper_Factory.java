/*
 * Builds LogoutHelper instances for Dagger. get() pulls one Context, one CacheManager and one
 * UserPreferences from the three stored providers and passes them, in that order, to the
 * LogoutHelper constructor. create() wraps the providers into a factory. newLogoutHelper() builds
 * an instance directly from ready values, with no providers involved.
 */
package com.meldetor.classbuzz.logout;

import android.content.Context;

import com.meldetor.classbuzz.cache.CacheManager;
import com.meldetor.classbuzz.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutHelper_Factory implements Factory<LogoutHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public LogoutHelper_Factory(
      Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public LogoutHelper get() {
    // Each call queries every provider again, so a new LogoutHelper is made per call unless the
    // providers themselves hand back shared instances.
    return provideInstance(contextProvider, cacheManagerProvider, userPreferencesProvider);
  }

  public static LogoutHelper provideInstance(
      Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // Java evaluates arguments left to right, so the Context provider is queried first; if any
    // provider throws, the providers after it are never asked and no LogoutHelper is built.
    return new LogoutHelper(
        contextProvider.get(), cacheManagerProvider.get(), userPreferencesProvider.get());
  }

  public static LogoutHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new LogoutHelper_Factory(
        contextProvider, cacheManagerProvider, userPreferencesProvider);
  }

  public static LogoutHelper newLogoutHelper(
      Context context, CacheManager cacheManager, UserPreferences userPreferences) {
    return new LogoutHelper(context, cacheManager, userPreferences);
  }
}
