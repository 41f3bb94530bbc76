/*
 * Produces VideoHolderManager objects, each built with the ImageLoader that the provider returns
 * when get() runs.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.glide.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoHolderManager_Factory implements Factory<VideoHolderManager> {
  /**
   * Read on each get(), so whether managers share a loader follows the provider's binding.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public VideoHolderManager_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public VideoHolderManager get() {
    return provideInstance(imageLoaderProvider);
  }

  /**
   * Pulls one loader and wraps it in a new manager; no result is cached here.
   */
  public static VideoHolderManager provideInstance(Provider<ImageLoader> imageLoaderProvider) {
    return new VideoHolderManager(imageLoaderProvider.get());
  }

  public static VideoHolderManager_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new VideoHolderManager_Factory(imageLoaderProvider);
  }

  /**
   * Used when the ImageLoader is already resolved, skipping the provider.
   */
  public static VideoHolderManager newVideoHolderManager(ImageLoader imageLoader) {
    return new VideoHolderManager(imageLoader);
  }
}
