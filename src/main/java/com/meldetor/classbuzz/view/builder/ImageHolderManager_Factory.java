/*
 * Produces ImageHolderManager objects, giving each the ImageLoader that its provider returns at
 * the moment get() is called.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.glide.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageHolderManager_Factory implements Factory<ImageHolderManager> {
  /**
   * Not resolved in the constructor; the loader is looked up once for each manager built.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public ImageHolderManager_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ImageHolderManager get() {
    return provideInstance(imageLoaderProvider);
  }

  /**
   * Makes one get() on the provider per call, then builds a new manager, so calling it twice
   * yields two managers.
   */
  public static ImageHolderManager provideInstance(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ImageHolderManager(imageLoaderProvider.get());
  }

  public static ImageHolderManager_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ImageHolderManager_Factory(imageLoaderProvider);
  }

  /**
   * Bypasses the provider, for callers already holding an ImageLoader.
   */
  public static ImageHolderManager newImageHolderManager(ImageLoader imageLoader) {
    return new ImageHolderManager(imageLoader);
  }
}
