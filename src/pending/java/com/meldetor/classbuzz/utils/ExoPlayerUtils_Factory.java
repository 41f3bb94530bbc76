/*
 * Creates ExoPlayerUtils objects from a Cache and a Context. get() resolves the Cache first and
 * the Context second, then builds a new utility object. No instance is kept here, so sharing
 * depends on the providers' scoping.
 */
package com.meldetor.classbuzz.utils;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoPlayerUtils_Factory implements Factory<ExoPlayerUtils> {
  /**
   * Supplies the Cache passed as the first constructor argument.
   */
  private final Provider<Cache> videoCacheProvider;

  private final Provider<Context> contextProvider;

  public ExoPlayerUtils_Factory(Provider<Cache> videoCacheProvider,
      Provider<Context> contextProvider) {
    this.videoCacheProvider = videoCacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerUtils get() {
    return provideInstance(videoCacheProvider, contextProvider);
  }

  public static ExoPlayerUtils provideInstance(Provider<Cache> videoCacheProvider,
      Provider<Context> contextProvider) {
    // Provider order here must follow the constructor: Cache, then Context.
    return new ExoPlayerUtils(videoCacheProvider.get(), contextProvider.get());
  }

  public static ExoPlayerUtils_Factory create(Provider<Cache> videoCacheProvider,
      Provider<Context> contextProvider) {
    return new ExoPlayerUtils_Factory(videoCacheProvider, contextProvider);
  }

  /**
   * Builds the utility directly from an existing Cache and Context.
   */
  public static ExoPlayerUtils newExoPlayerUtils(Cache videoCache, Context context) {
    return new ExoPlayerUtils(videoCache, context);
  }
}
