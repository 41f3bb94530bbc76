/*
 * Produces a PostFile by passing the activity from the provider to the static
 * SharePostActivity.Module.postFile method. Each get() fetches the activity and calls postFile
 * anew, and a null result throws instead of being returned.
 */
package com.meldetor.classbuzz.view.share;

import com.meldetor.classbuzz.postcreator.PostFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharePostActivity_Module_PostFileFactory implements Factory<PostFile> {
  private final Provider<SharePostActivity> activityProvider;

  public SharePostActivity_Module_PostFileFactory(
      Provider<SharePostActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PostFile get() {
    return provideInstance(activityProvider);
  }

  public static PostFile provideInstance(Provider<SharePostActivity> activityProvider) {
    return proxyPostFile(activityProvider.get());
  }

  public static SharePostActivity_Module_PostFileFactory create(
      Provider<SharePostActivity> activityProvider) {
    return new SharePostActivity_Module_PostFileFactory(activityProvider);
  }

  /**
   * Unlike the Companion variant, no module instance is needed here because postFile is called
   * statically on Module.
   */
  public static PostFile proxyPostFile(SharePostActivity activity) {
    return Preconditions.checkNotNull(SharePostActivity.Module.postFile(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
