/*
 * Supplies a RefreshTokenInterceptor to Dagger by calling refreshTokenInterceptor on a
 * NetworkModule instance. The factory holds the module plus five providers (user preferences,
 * interceptor API service, Context, LogoutHelper and NetworkStatusManager). On get(),
 * provideInstance resolves each provider and hands the values to proxyRefreshTokenInterceptor,
 * which calls the module method and rejects a null result. The module instance is fixed at
 * creation, so every interceptor comes from the same NetworkModule object.
 */
package com.meldetor.classbuzz.dagger.modules;

import android.content.Context;

import com.meldetor.classbuzz.api.interceptors.RefreshTokenInterceptor;
import com.meldetor.classbuzz.api.service.InterceptorsApiService;
import com.meldetor.classbuzz.logout.LogoutHelper;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.utils.NetworkStatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_RefreshTokenInterceptorFactory implements Factory<RefreshTokenInterceptor> {
  /**
   * The module is kept as an instance rather than a provider because refreshTokenInterceptor is an
   * instance method on it.
   */
  private final NetworkModule module;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<InterceptorsApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<NetworkStatusManager> networkStatusManagerProvider;

  public NetworkModule_RefreshTokenInterceptorFactory(NetworkModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<InterceptorsApiService> apiServiceProvider, Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.networkStatusManagerProvider = networkStatusManagerProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    // Each call builds a new interceptor, because this factory does no caching.
    return provideInstance(module, userPreferencesProvider, apiServiceProvider, contextProvider, logoutHelperProvider, networkStatusManagerProvider);
  }

  public static RefreshTokenInterceptor provideInstance(NetworkModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<InterceptorsApiService> apiServiceProvider, Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider) {
    // All five providers are resolved here before the module method runs, so a failure in any
    // provider prevents the module from being called.
    return proxyRefreshTokenInterceptor(module, userPreferencesProvider.get(), apiServiceProvider.get(), contextProvider.get(), logoutHelperProvider.get(), networkStatusManagerProvider.get());
  }

  public static NetworkModule_RefreshTokenInterceptorFactory create(NetworkModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<InterceptorsApiService> apiServiceProvider, Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider) {
    return new NetworkModule_RefreshTokenInterceptorFactory(module, userPreferencesProvider, apiServiceProvider, contextProvider, logoutHelperProvider, networkStatusManagerProvider);
  }

  /**
   * Shared by provideInstance and by generated code that already holds resolved values, so the
   * null check runs on both paths.
   */
  public static RefreshTokenInterceptor proxyRefreshTokenInterceptor(NetworkModule instance,
      UserPreferences userPreferences, InterceptorsApiService apiService, Context context,
      LogoutHelper logoutHelper, NetworkStatusManager networkStatusManager) {
    // checkNotNull throws NullPointerException with the given message if the module method returns
    // null, so callers never receive a null interceptor.
    return Preconditions.checkNotNull(instance.refreshTokenInterceptor(userPreferences, apiService, context, logoutHelper, networkStatusManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
