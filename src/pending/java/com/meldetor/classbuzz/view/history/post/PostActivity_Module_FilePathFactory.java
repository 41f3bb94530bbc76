/*
 * Supplies the post screen's file path String by calling the static PostActivity.Module.filePath
 * with the PostActivity taken from the provider on each get call, so the path is read afresh every
 * time.
 */
package com.meldetor.classbuzz.view.history.post;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostActivity_Module_FilePathFactory implements Factory<String> {
  private final Provider<PostActivity> activityProvider;

  public PostActivity_Module_FilePathFactory(Provider<PostActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(activityProvider);
  }

  public static String provideInstance(Provider<PostActivity> activityProvider) {
    return proxyFilePath(activityProvider.get());
  }

  public static PostActivity_Module_FilePathFactory create(Provider<PostActivity> activityProvider) {
    return new PostActivity_Module_FilePathFactory(activityProvider);
  }

  /**
   * The static call needs no module instance; a null path ends in a NullPointerException with the
   * message shown.
   */
  public static String proxyFilePath(PostActivity activity) {
    return Preconditions.checkNotNull(PostActivity.Module.filePath(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
