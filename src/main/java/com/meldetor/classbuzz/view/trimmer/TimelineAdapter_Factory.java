/*
 * Builds TimelineAdapter objects for Dagger through its Factory interface, taking a
 * TimelineSectorHolderManager from the wrapped provider and handing it to the adapter's
 * constructor.
 */
package com.meldetor.classbuzz.view.trimmer;

import com.meldetor.classbuzz.view.trimmer.holders.TimelineSectorHolderManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineAdapter_Factory implements Factory<TimelineAdapter> {
  private final Provider<TimelineSectorHolderManager> holderProvider;

  public TimelineAdapter_Factory(Provider<TimelineSectorHolderManager> holderProvider) {
    this.holderProvider = holderProvider;
  }

  /**
   * Delegates to provideInstance, so each call constructs a fresh adapter; whether the holder
   * manager is shared between adapters depends only on what the provider returns.
   */
  @Override
  public TimelineAdapter get() {
    return provideInstance(holderProvider);
  }

  public static TimelineAdapter provideInstance(
      Provider<TimelineSectorHolderManager> holderProvider) {
    return new TimelineAdapter(holderProvider.get());
  }

  public static TimelineAdapter_Factory create(
      Provider<TimelineSectorHolderManager> holderProvider) {
    return new TimelineAdapter_Factory(holderProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold a manager instance.
   */
  public static TimelineAdapter newTimelineAdapter(TimelineSectorHolderManager holder) {
    return new TimelineAdapter(holder);
  }
}
