/*
 * Creates RxExoPlayer objects that pair a SimpleExoPlayer with a Scheduler named for UI work. Each
 * get() resolves both providers and builds a fresh wrapper. Because the player comes from a
 * provider, whether wrappers share one player depends on how that provider is scoped.
 */
package com.meldetor.classbuzz.utils;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RxExoPlayer_Factory implements Factory<RxExoPlayer> {
  private final Provider<SimpleExoPlayer> playerProvider;

  /**
   * Delivers the Scheduler that is passed to RxExoPlayer as its second constructor argument.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  public RxExoPlayer_Factory(Provider<SimpleExoPlayer> playerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.playerProvider = playerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public RxExoPlayer get() {
    return provideInstance(playerProvider, uiSchedulerProvider);
  }

  public static RxExoPlayer provideInstance(Provider<SimpleExoPlayer> playerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    // The player is resolved before the scheduler; both go to the constructor in that order.
    return new RxExoPlayer(playerProvider.get(), uiSchedulerProvider.get());
  }

  public static RxExoPlayer_Factory create(Provider<SimpleExoPlayer> playerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new RxExoPlayer_Factory(playerProvider, uiSchedulerProvider);
  }

  /**
   * Builds the wrapper directly from a player and scheduler the caller already has.
   */
  public static RxExoPlayer newRxExoPlayer(SimpleExoPlayer player, Scheduler uiScheduler) {
    return new RxExoPlayer(player, uiScheduler);
  }
}
