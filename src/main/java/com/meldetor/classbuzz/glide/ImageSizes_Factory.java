/*
 * Supplies ImageSizes objects for Dagger, each built from the Context its provider returns.
 */
package com.meldetor.classbuzz.glide;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageSizes_Factory implements Factory<ImageSizes> {
  private final Provider<Context> contextProvider;

  public ImageSizes_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageSizes get() {
    // Each call asks the provider for a Context and returns a new ImageSizes; nothing is cached
    // here.
    return provideInstance(contextProvider);
  }

  public static ImageSizes provideInstance(Provider<Context> contextProvider) {
    return new ImageSizes(contextProvider.get());
  }

  public static ImageSizes_Factory create(Provider<Context> contextProvider) {
    return new ImageSizes_Factory(contextProvider);
  }

  public static ImageSizes newImageSizes(Context context) {
    // Takes the Context directly, for callers that already hold one.
    return new ImageSizes(context);
  }
}
