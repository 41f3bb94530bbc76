/*
 * Builds BuilderAnalyticsManager objects for Dagger, taking the Analytics dependency from a
 * provider each time a manager is requested.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuilderAnalyticsManager_Factory implements Factory<BuilderAnalyticsManager> {
  /**
   * Kept as a provider, so Analytics is read when get() runs and not when the factory is built.
   */
  private final Provider<Analytics> analyticsProvider;

  public BuilderAnalyticsManager_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BuilderAnalyticsManager get() {
    return provideInstance(analyticsProvider);
  }

  /**
   * Calls analyticsProvider.get() once and passes the result to a new manager, so every call
   * yields a fresh manager. Whether managers share one Analytics depends on how the provider is
   * bound.
   */
  public static BuilderAnalyticsManager provideInstance(Provider<Analytics> analyticsProvider) {
    return new BuilderAnalyticsManager(analyticsProvider.get());
  }

  public static BuilderAnalyticsManager_Factory create(Provider<Analytics> analyticsProvider) {
    return new BuilderAnalyticsManager_Factory(analyticsProvider);
  }

  /**
   * Skips the provider, for callers that already hold an Analytics.
   */
  public static BuilderAnalyticsManager newBuilderAnalyticsManager(Analytics analytics) {
    return new BuilderAnalyticsManager(analytics);
  }
}
