/*
 * Builds NetworkStatusManager objects from an injected Context and Analytics. get() pulls one
 * value from each provider and passes both to a new manager. This factory caches nothing, so
 * repeated calls give separate managers unless the providers themselves share values.
 */
package com.meldetor.classbuzz.utils;

import android.content.Context;

import com.meldetor.classbuzz.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStatusManager_Factory implements Factory<NetworkStatusManager> {
  /**
   * Held as a provider rather than a value so the Context is resolved only when a manager is
   * built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  public NetworkStatusManager_Factory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NetworkStatusManager get() {
    return provideInstance(contextProvider, analyticsProvider);
  }

  public static NetworkStatusManager provideInstance(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    // Context is requested before Analytics, matching the constructor's parameter order.
    return new NetworkStatusManager(contextProvider.get(), analyticsProvider.get());
  }

  public static NetworkStatusManager_Factory create(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    return new NetworkStatusManager_Factory(contextProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static NetworkStatusManager newNetworkStatusManager(Context context, Analytics analytics) {
    return new NetworkStatusManager(context, analytics);
  }
}
