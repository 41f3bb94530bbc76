/*
 * Supplies a SimpleExoPlayer for Dagger by passing a Context from its provider to the module's
 * videoPlayer method. Because nothing is cached, every get() call yields whatever the module
 * builds for that call, and a null return raises a NullPointerException instead.
 */
package com.meldetor.classbuzz.view.builder.camera;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraPreviewFragment_Module_VideoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final CameraPreviewFragment.Module module;

  /**
   * Context given to the module on each call; it is resolved lazily inside provideInstance, not
   * when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public CameraPreviewFragment_Module_VideoPlayerFactory(CameraPreviewFragment.Module module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    return provideInstance(module, contextProvider);
  }

  public static SimpleExoPlayer provideInstance(CameraPreviewFragment.Module module,
      Provider<Context> contextProvider) {
    return proxyVideoPlayer(module, contextProvider.get());
  }

  public static CameraPreviewFragment_Module_VideoPlayerFactory create(
      CameraPreviewFragment.Module module, Provider<Context> contextProvider) {
    return new CameraPreviewFragment_Module_VideoPlayerFactory(module, contextProvider);
  }

  public static SimpleExoPlayer proxyVideoPlayer(CameraPreviewFragment.Module instance,
      Context context) {
    // This null check is the only validation applied to the player.
    return Preconditions.checkNotNull(instance.videoPlayer(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
