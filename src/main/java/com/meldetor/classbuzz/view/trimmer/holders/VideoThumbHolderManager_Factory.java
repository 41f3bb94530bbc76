/*
 * Builds VideoThumbHolderManager instances for Dagger from an ImageLoader provider. The factory
 * keeps only the provider and asks it for a loader each time get() runs, so every manager receives
 * whatever loader the provider returns at that moment.
 */
package com.meldetor.classbuzz.view.trimmer.holders;

import com.meldetor.classbuzz.glide.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoThumbHolderManager_Factory implements Factory<VideoThumbHolderManager> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public VideoThumbHolderManager_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public VideoThumbHolderManager get() {
    return provideInstance(imageLoaderProvider);
  }

  public static VideoThumbHolderManager provideInstance(
      Provider<ImageLoader> imageLoaderProvider) {
    // The loader is fetched here, per call, rather than when the factory is created. Whether
    // managers share one loader therefore depends on how the provider is bound.
    return new VideoThumbHolderManager(imageLoaderProvider.get());
  }

  public static VideoThumbHolderManager_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new VideoThumbHolderManager_Factory(imageLoaderProvider);
  }

  public static VideoThumbHolderManager newVideoThumbHolderManager(
      ImageLoader imageLoader) {
    return new VideoThumbHolderManager(imageLoader);
  }
}
