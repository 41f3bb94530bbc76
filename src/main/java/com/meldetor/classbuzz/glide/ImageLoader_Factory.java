/*
 * Supplies ImageLoader instances for Dagger by taking a Context and an ImageSizes from their
 * providers and passing both to the constructor.
 */
package com.meldetor.classbuzz.glide;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageSizes> imageSizesProvider;

  public ImageLoader_Factory(Provider<Context> contextProvider,
      Provider<ImageSizes> imageSizesProvider) {
    this.contextProvider = contextProvider;
    this.imageSizesProvider = imageSizesProvider;
  }

  @Override
  public ImageLoader get() {
    // Makes a new ImageLoader on each call; nothing here caches or shares an instance.
    return provideInstance(contextProvider, imageSizesProvider);
  }

  public static ImageLoader provideInstance(Provider<Context> contextProvider,
      Provider<ImageSizes> imageSizesProvider) {
    return new ImageLoader(contextProvider.get(), imageSizesProvider.get());
  }

  public static ImageLoader_Factory create(Provider<Context> contextProvider,
      Provider<ImageSizes> imageSizesProvider) {
    return new ImageLoader_Factory(contextProvider, imageSizesProvider);
  }

  /**
   * Builds directly from values already in hand and skips the providers.
   */
  public static ImageLoader newImageLoader(Context context, ImageSizes imageSizes) {
    return new ImageLoader(context, imageSizes);
  }
}
