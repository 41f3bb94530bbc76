/*
 * Wraps a Fetch download client in a new RxFetch. Each get() resolves the Fetch provider and
 * builds a fresh wrapper.
 */
package com.meldetor.classbuzz.videodownload;

import com.tonyodev.fetch2.Fetch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxFetch_Factory implements Factory<RxFetch> {
  private final Provider<Fetch> fetchProvider;

  public RxFetch_Factory(Provider<Fetch> fetchProvider) {
    this.fetchProvider = fetchProvider;
  }

  @Override
  public RxFetch get() {
    return provideInstance(fetchProvider);
  }

  public static RxFetch provideInstance(Provider<Fetch> fetchProvider) {
    // The Fetch is fetched when get() runs, not when the factory is built.
    return new RxFetch(fetchProvider.get());
  }

  public static RxFetch_Factory create(Provider<Fetch> fetchProvider) {
    return new RxFetch_Factory(fetchProvider);
  }

  /**
   * Constructs the wrapper from an existing Fetch without going through a provider.
   */
  public static RxFetch newRxFetch(Fetch fetch) {
    return new RxFetch(fetch);
  }
}
