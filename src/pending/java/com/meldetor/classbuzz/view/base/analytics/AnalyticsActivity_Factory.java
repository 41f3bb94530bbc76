/*
 * Dagger factory that builds a new AnalyticsActivity on every get and passes it the Analytics
 * value taken from the provider at that moment. create wraps a provider in a factory, and
 * newAnalyticsActivity builds one directly from an Analytics value without a provider.
 */
package com.meldetor.classbuzz.view.base.analytics;

import com.meldetor.classbuzz.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsActivity_Factory implements Factory<AnalyticsActivity> {
  private final Provider<Analytics> analyticsProvider;

  public AnalyticsActivity_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsActivity get() {
    return provideInstance(analyticsProvider);
  }

  public static AnalyticsActivity provideInstance(Provider<Analytics> analyticsProvider) {
    // The provider is asked again for each instance, so whether activities share one Analytics
    // depends on how that provider is scoped.
    AnalyticsActivity instance = new AnalyticsActivity(analyticsProvider.get());
    return instance;
  }

  public static AnalyticsActivity_Factory create(Provider<Analytics> analyticsProvider) {
    return new AnalyticsActivity_Factory(analyticsProvider);
  }

  public static AnalyticsActivity newAnalyticsActivity(Analytics analytics) {
    return new AnalyticsActivity(analytics);
  }
}
