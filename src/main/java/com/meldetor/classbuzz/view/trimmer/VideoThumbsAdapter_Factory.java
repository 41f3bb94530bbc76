/*
 * Supplies VideoThumbsAdapter objects as a Dagger Factory: every request pulls one
 * VideoThumbHolderManager from the stored provider and passes it to the adapter's constructor.
 */
package com.meldetor.classbuzz.view.trimmer;

import com.meldetor.classbuzz.view.trimmer.holders.VideoThumbHolderManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoThumbsAdapter_Factory implements Factory<VideoThumbsAdapter> {
  private final Provider<VideoThumbHolderManager> thumbsProvider;

  public VideoThumbsAdapter_Factory(Provider<VideoThumbHolderManager> thumbsProvider) {
    this.thumbsProvider = thumbsProvider;
  }

  /**
   * Constructs a new adapter each time and never caches, so two calls yield two distinct adapters
   * even if the provider hands back one manager.
   */
  @Override
  public VideoThumbsAdapter get() {
    return provideInstance(thumbsProvider);
  }

  public static VideoThumbsAdapter provideInstance(
      Provider<VideoThumbHolderManager> thumbsProvider) {
    return new VideoThumbsAdapter(thumbsProvider.get());
  }

  public static VideoThumbsAdapter_Factory create(
      Provider<VideoThumbHolderManager> thumbsProvider) {
    return new VideoThumbsAdapter_Factory(thumbsProvider);
  }

  /**
   * Direct constructor path that needs no provider, taking the manager as given.
   */
  public static VideoThumbsAdapter newVideoThumbsAdapter(VideoThumbHolderManager thumbs) {
    return new VideoThumbsAdapter(thumbs);
  }
}
