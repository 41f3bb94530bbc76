/*
 * Builds a PostPreviewPresenter from a PostFile and a VideoPlayerManager, each drawn from its own
 * provider. get calls provideInstance, which resolves both values and calls the presenter's
 * constructor; newPostPreviewPresenter does the same with values already in hand.
 */
package com.meldetor.classbuzz.view.preview;

import com.meldetor.classbuzz.postcreator.PostFile;
import com.meldetor.classbuzz.view.builder.canvas.video.VideoPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPreviewPresenter_Factory implements Factory<PostPreviewPresenter> {
  private final Provider<PostFile> postFileProvider;

  private final Provider<VideoPlayerManager> playerProvider;

  public PostPreviewPresenter_Factory(
      Provider<PostFile> postFileProvider, Provider<VideoPlayerManager> playerProvider) {
    this.postFileProvider = postFileProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public PostPreviewPresenter get() {
    // Every get creates a new presenter, since this class holds no instance.
    return provideInstance(postFileProvider, playerProvider);
  }

  public static PostPreviewPresenter provideInstance(
      Provider<PostFile> postFileProvider, Provider<VideoPlayerManager> playerProvider) {
    // The PostFile is resolved before the manager, so a failure in the PostFile binding stops
    // construction before any player is built.
    return new PostPreviewPresenter(postFileProvider.get(), playerProvider.get());
  }

  public static PostPreviewPresenter_Factory create(
      Provider<PostFile> postFileProvider, Provider<VideoPlayerManager> playerProvider) {
    return new PostPreviewPresenter_Factory(postFileProvider, playerProvider);
  }

  /**
   * Proxies {@link PostPreviewPresenter#PostPreviewPresenter(PostFile, VideoPlayerManager)}.
   */
  public static PostPreviewPresenter newPostPreviewPresenter(
      PostFile postFile, VideoPlayerManager videoPlayerManager) {
    // Skips both providers, so the caller must supply a non-null PostFile and manager itself.
    return new PostPreviewPresenter(postFile, videoPlayerManager);
  }
}
