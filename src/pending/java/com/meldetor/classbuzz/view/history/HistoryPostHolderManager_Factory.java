/*
 * Makes HistoryPostHolderManager objects, each with an ImageLoader obtained from the stored
 * provider. get() returns a new manager per call.
 */
package com.meldetor.classbuzz.view.history;

import com.meldetor.classbuzz.glide.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPostHolderManager_Factory implements Factory<HistoryPostHolderManager> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public HistoryPostHolderManager_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public HistoryPostHolderManager get() {
    return provideInstance(imageLoaderProvider);
  }

  public static HistoryPostHolderManager provideInstance(
      Provider<ImageLoader> imageLoaderProvider) {
    // Asks the provider for an ImageLoader on each call. Whether that loader is shared depends on
    // the provider.
    return new HistoryPostHolderManager(imageLoaderProvider.get());
  }

  public static HistoryPostHolderManager_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    // Wraps the provider in a new factory without calling it.
    return new HistoryPostHolderManager_Factory(imageLoaderProvider);
  }

  public static HistoryPostHolderManager newHistoryPostHolderManager(ImageLoader imageLoader) {
    return new HistoryPostHolderManager(imageLoader);
  }
}
