/*
 * Builds a TemplateHolderManager from an ImageLoader taken from a provider. It can also build one
 * directly from an ImageLoader the caller passes in.
 */
package com.meldetor.classbuzz.view.main.section;

import com.meldetor.classbuzz.glide.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateHolderManager_Factory implements Factory<TemplateHolderManager> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public TemplateHolderManager_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public TemplateHolderManager get() {
    return provideInstance(imageLoaderProvider);
  }

  public static TemplateHolderManager provideInstance(
      Provider<ImageLoader> imageLoaderProvider) {
    // The ImageLoader provider is queried on every call; sharing one loader across managers
    // depends on that provider's scope.
    return new TemplateHolderManager(imageLoaderProvider.get());
  }

  public static TemplateHolderManager_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new TemplateHolderManager_Factory(imageLoaderProvider);
  }

  public static TemplateHolderManager newTemplateHolderManager(ImageLoader imageLoader) {
    return new TemplateHolderManager(imageLoader);
  }
}
