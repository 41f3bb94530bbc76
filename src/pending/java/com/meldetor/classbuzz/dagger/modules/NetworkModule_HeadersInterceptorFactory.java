package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.api.interceptors.HeadersInterceptor;
import com.meldetor.classbuzz.preferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link HeadersInterceptor} that is imbued with some subtle novelty. Rather
 * than creating methods that take exactly the arguments needed, {@link Factory}s take a {@link
 * Provider} of each argument. It is possible that some arguments may be needed by other {@link
 * Factory}s in the object graph, but not by this instance. In this case, we do not know whether it
 * is safe to get the value of the argument or not. Rather than risk triggering some unnecessary
 * operation, we merely save a {@link Provider} of each argument and get the value only when it is
 * needed.
 *
 * <p>The only reason a method is wrapped into a {@link Factory} is to be able to create a {@link
 * Provider} of this factory. That's why a {@link Factory#get()} method does a very natural thing -
 * it calls method it wraps.
 */
public final class NetworkModule_HeadersInterceptorFactory implements Factory<HeadersInterceptor> {
  private final NetworkModule module;

  /**
   * Kept as a Provider so UserPreferences is fetched only when an interceptor is built.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * A bare String bound by type alone. NetworkModule_ProvideUserAgentFactory yields String, and
   * its null check means it never hands out null.
   */
  private final Provider<String> userAgentProvider;

  public NetworkModule_HeadersInterceptorFactory(
      NetworkModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public HeadersInterceptor get() {
    return provideInstance(module, userPreferencesProvider, userAgentProvider);
  }

  public static HeadersInterceptor provideInstance(
      NetworkModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<String> userAgentProvider) {
    // Arguments are fetched left to right: preferences first, then the user agent. If the
    // preferences provider throws, the user agent is never fetched.
    return proxyHeadersInterceptor(module, userPreferencesProvider.get(), userAgentProvider.get());
  }

  public static NetworkModule_HeadersInterceptorFactory create(
      NetworkModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<String> userAgentProvider) {
    return new NetworkModule_HeadersInterceptorFactory(
        module, userPreferencesProvider, userAgentProvider);
  }

  /**
   * If headersInterceptor returns null, this throws NullPointerException with the message below.
   */
  public static HeadersInterceptor proxyHeadersInterceptor(
      NetworkModule instance, UserPreferences userPreferences, String userAgent) {
    return Preconditions.checkNotNull(
        instance.headersInterceptor(userPreferences, userAgent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
