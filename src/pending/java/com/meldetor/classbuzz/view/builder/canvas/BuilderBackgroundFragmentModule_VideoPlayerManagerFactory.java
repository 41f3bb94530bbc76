/*
 * Builds a VideoPlayerManager for Dagger from a SimpleExoPlayer, an ExoPlayerUtils and a
 * Scheduler, each taken from its own provider and handed to
 * BuilderBackgroundFragmentModule.videoPlayerManager. The call path is get, then the static
 * provideInstance, then proxyVideoPlayerManager. Each get call asks the module again, because
 * nothing is cached here. A null result from the module is turned into a NullPointerException with
 * a fixed message.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meldetor.classbuzz.utils.ExoPlayerUtils;
import com.meldetor.classbuzz.view.builder.canvas.video.VideoPlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BuilderBackgroundFragmentModule_VideoPlayerManagerFactory implements Factory<VideoPlayerManager> {
  private final BuilderBackgroundFragmentModule module;

  private final Provider<SimpleExoPlayer> playerProvider;

  private final Provider<ExoPlayerUtils> playerUtilsProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public BuilderBackgroundFragmentModule_VideoPlayerManagerFactory(
      BuilderBackgroundFragmentModule module,
      Provider<SimpleExoPlayer> playerProvider,
      Provider<ExoPlayerUtils> playerUtilsProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.module = module;
    this.playerProvider = playerProvider;
    this.playerUtilsProvider = playerUtilsProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public VideoPlayerManager get() {
    // Every call re-reads all three providers, so any sharing of the player or scheduler depends
    // on what those providers return.
    return provideInstance(module, playerProvider, playerUtilsProvider, uiSchedulerProvider);
  }

  public static VideoPlayerManager provideInstance(
      BuilderBackgroundFragmentModule module,
      Provider<SimpleExoPlayer> playerProvider,
      Provider<ExoPlayerUtils> playerUtilsProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    // Providers are resolved left to right: player, then utils, then scheduler. If an earlier get
    // throws, the later providers are never called and the module method does not run.
    return proxyVideoPlayerManager(module, playerProvider.get(), playerUtilsProvider.get(), uiSchedulerProvider.get());
  }

  public static BuilderBackgroundFragmentModule_VideoPlayerManagerFactory create(
      BuilderBackgroundFragmentModule module,
      Provider<SimpleExoPlayer> playerProvider,
      Provider<ExoPlayerUtils> playerUtilsProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    // Only stores the providers and resolves none of them, so nothing is built until get is
    // called.
    return new BuilderBackgroundFragmentModule_VideoPlayerManagerFactory(module, playerProvider, playerUtilsProvider, uiSchedulerProvider);
  }

  public static VideoPlayerManager proxyVideoPlayerManager(
      BuilderBackgroundFragmentModule instance,
      SimpleExoPlayer player,
      ExoPlayerUtils playerUtils,
      Scheduler uiScheduler) {
    // Takes already-resolved values, so callers holding them can skip the providers. checkNotNull
    // throws with this message when the module returns null, so a null never reaches the code
    // being injected.
    return Preconditions.checkNotNull(instance.videoPlayerManager(player, playerUtils, uiScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
