/*
 * Builds StickerImageHolderManager objects for Dagger; the single ImageLoader dependency comes
 * from a provider that is read each time a manager is requested.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.glide.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickerImageHolderManager_Factory implements Factory<StickerImageHolderManager> {
  /**
   * Kept unresolved, so the loader is fetched for each request rather than once when the factory
   * is built.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public StickerImageHolderManager_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public StickerImageHolderManager get() {
    return provideInstance(imageLoaderProvider);
  }

  /**
   * Static, so a caller holding only the provider can build a manager without an instance of this
   * factory; each call produces a new manager.
   */
  public static StickerImageHolderManager provideInstance(
      Provider<ImageLoader> imageLoaderProvider) {
    return new StickerImageHolderManager(imageLoaderProvider.get());
  }

  public static StickerImageHolderManager_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new StickerImageHolderManager_Factory(imageLoaderProvider);
  }

  /**
   * Direct construction for when an ImageLoader is already at hand.
   */
  public static StickerImageHolderManager newStickerImageHolderManager(ImageLoader imageLoader) {
    return new StickerImageHolderManager(imageLoader);
  }
}
