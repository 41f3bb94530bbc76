/*
 * Supplies the file path String for the post screen by calling filePath on a
 * PostActivity.Module.Companion instance with the current PostActivity. get resolves the activity
 * provider on every call and routes through provideInstance and proxyFilePath, which rejects a
 * null result.
 */
package com.meldetor.classbuzz.view.history.post;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostActivity_Module_Companion_FilePathFactory implements Factory<String> {
  private final PostActivity.Module.Companion module;

  private final Provider<PostActivity> activityProvider;

  public PostActivity_Module_Companion_FilePathFactory(PostActivity.Module.Companion module,
      Provider<PostActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, activityProvider);
  }

  public static String provideInstance(PostActivity.Module.Companion module,
      Provider<PostActivity> activityProvider) {
    return proxyFilePath(module, activityProvider.get());
  }

  public static PostActivity_Module_Companion_FilePathFactory create(
      PostActivity.Module.Companion module, Provider<PostActivity> activityProvider) {
    return new PostActivity_Module_Companion_FilePathFactory(module, activityProvider);
  }

  /**
   * A null from filePath throws a NullPointerException with this message instead of handing null
   * to a caller that expects a non-null String.
   */
  public static String proxyFilePath(PostActivity.Module.Companion instance,
      PostActivity activity) {
    return Preconditions.checkNotNull(instance.filePath(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
