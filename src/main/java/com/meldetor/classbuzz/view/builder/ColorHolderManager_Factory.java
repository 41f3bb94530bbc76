/*
 * Produces ColorHolderManager objects, each built with an ImageLoader taken from a provider when
 * get() runs.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.glide.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorHolderManager_Factory implements Factory<ColorHolderManager> {
  /**
   * Read on every get(), so whether managers share one ImageLoader depends on how this provider is
   * bound.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public ColorHolderManager_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ColorHolderManager get() {
    return provideInstance(imageLoaderProvider);
  }

  /**
   * Static, so a caller holding only the provider can build a manager without creating a factory.
   */
  public static ColorHolderManager provideInstance(Provider<ImageLoader> imageLoaderProvider) {
    return new ColorHolderManager(imageLoaderProvider.get());
  }

  public static ColorHolderManager_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new ColorHolderManager_Factory(imageLoaderProvider);
  }

  /**
   * For callers that already have an ImageLoader; no provider is involved.
   */
  public static ColorHolderManager newColorHolderManager(ImageLoader imageLoader) {
    return new ColorHolderManager(imageLoader);
  }
}
