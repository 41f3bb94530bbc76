/*
 * Supplies an ExoPlayer SimpleExoPlayer built by module.videoPlayer from a Context alone, with no
 * BuilderFragment input. get() resolves the context through provideInstance, and proxyVideoPlayer
 * calls the module and rejects null.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuilderBackgroundFragmentModule_VideoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final BuilderBackgroundFragmentModule module;

  /**
   * Only input; its get() runs once per request to this factory.
   */
  private final Provider<Context> contextProvider;

  public BuilderBackgroundFragmentModule_VideoPlayerFactory(BuilderBackgroundFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    return provideInstance(module, contextProvider);
  }

  public static SimpleExoPlayer provideInstance(BuilderBackgroundFragmentModule module,
      Provider<Context> contextProvider) {
    // Nothing is cached, so each get() calls module.videoPlayer again. If the module creates a
    // player on each call, every injection site gets its own.
    return proxyVideoPlayer(module, contextProvider.get());
  }

  public static BuilderBackgroundFragmentModule_VideoPlayerFactory create(
      BuilderBackgroundFragmentModule module, Provider<Context> contextProvider) {
    return new BuilderBackgroundFragmentModule_VideoPlayerFactory(module, contextProvider);
  }

  public static SimpleExoPlayer proxyVideoPlayer(BuilderBackgroundFragmentModule module,
      Context context) {
    // A null player makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.videoPlayer(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
