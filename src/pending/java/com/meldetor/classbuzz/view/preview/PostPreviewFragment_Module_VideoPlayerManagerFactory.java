/*
 * Supplies the VideoPlayerManager used by the post preview. Three providers give the
 * SimpleExoPlayer, the ExoPlayerUtils helper and a Scheduler; provideInstance resolves all three
 * and proxyVideoPlayerManager passes them to the preview fragment module's videoPlayerManager
 * method, rejecting a null result. The player provider is the link to the player factory, so
 * asking for a manager can also build a player.
 */
package com.meldetor.classbuzz.view.preview;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meldetor.classbuzz.utils.ExoPlayerUtils;
import com.meldetor.classbuzz.view.builder.canvas.video.VideoPlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PostPreviewFragment_Module_VideoPlayerManagerFactory implements Factory<VideoPlayerManager> {
  private final PostPreviewFragment.Module module;

  private final Provider<SimpleExoPlayer> playerProvider;

  private final Provider<ExoPlayerUtils> playerUtilsProvider;

  /**
   * The scheduler is passed on as a plain Scheduler, so whichever one the bound provider returns
   * reaches the manager.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  public PostPreviewFragment_Module_VideoPlayerManagerFactory(
      PostPreviewFragment.Module module,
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
    // No caching here, so each get builds a new manager.
    return provideInstance(module, playerProvider, playerUtilsProvider, uiSchedulerProvider);
  }

  public static VideoPlayerManager provideInstance(
      PostPreviewFragment.Module module,
      Provider<SimpleExoPlayer> playerProvider,
      Provider<ExoPlayerUtils> playerUtilsProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    // Each call asks every provider once, so whether managers share one player or get a new one
    // depends on how the player binding is scoped.
    return proxyVideoPlayerManager(
        module, playerProvider.get(), playerUtilsProvider.get(), uiSchedulerProvider.get());
  }

  public static PostPreviewFragment_Module_VideoPlayerManagerFactory create(
      PostPreviewFragment.Module module,
      Provider<SimpleExoPlayer> playerProvider,
      Provider<ExoPlayerUtils> playerUtilsProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new PostPreviewFragment_Module_VideoPlayerManagerFactory(
        module, playerProvider, playerUtilsProvider, uiSchedulerProvider);
  }

  /**
   * Proxies {@link PostPreviewFragment.Module#videoPlayerManager(SimpleExoPlayer, ExoPlayerUtils, Scheduler)}.
   */
  public static VideoPlayerManager proxyVideoPlayerManager(
      PostPreviewFragment.Module instance,
      SimpleExoPlayer player,
      ExoPlayerUtils exoPlayerUtils,
      Scheduler scheduler) {
    // A null manager throws NullPointerException with this message, so the presenter factory never
    // receives null.
    return Preconditions.checkNotNull(
        instance.videoPlayerManager(player, exoPlayerUtils, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
