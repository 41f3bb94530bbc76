/*
 * Supplies the SimpleExoPlayer for the post preview by passing a Context from a provider to the
 * preview fragment module's videoPlayer method. get goes through provideInstance, which resolves
 * the context, and proxyVideoPlayer, which calls the module and rejects a null player.
 */
package com.meldetor.classbuzz.view.preview;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostPreviewFragment_Module_VideoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final PostPreviewFragment.Module module;

  private final Provider<Context> contextProvider;

  public PostPreviewFragment_Module_VideoPlayerFactory(
      PostPreviewFragment.Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    // No instance is kept here, so every get asks the module for a player again.
    return provideInstance(module, contextProvider);
  }

  public static SimpleExoPlayer provideInstance(
      PostPreviewFragment.Module module, Provider<Context> contextProvider) {
    // The Context is resolved per call, so the player is built from whatever context the provider
    // returns at that moment.
    return proxyVideoPlayer(module, contextProvider.get());
  }

  public static PostPreviewFragment_Module_VideoPlayerFactory create(
      PostPreviewFragment.Module module, Provider<Context> contextProvider) {
    return new PostPreviewFragment_Module_VideoPlayerFactory(module, contextProvider);
  }

  /**
   * Proxies {@link PostPreviewFragment.Module#videoPlayer(Context)}.
   */
  public static SimpleExoPlayer proxyVideoPlayer(
      PostPreviewFragment.Module instance, Context context) {
    // A null player fails here with NullPointerException carrying this message instead of being
    // handed on.
    return Preconditions.checkNotNull(
        instance.videoPlayer(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
