/*
 * Produces a PostFile by asking a held SharePostActivity.Module.Companion instance to derive it
 * from the SharePostActivity supplied by the provider. Each get() fetches the activity again and
 * repeats the call, and a null PostFile is rejected before return.
 */
package com.meldetor.classbuzz.view.share;

import com.meldetor.classbuzz.postcreator.PostFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharePostActivity_Module_Companion_PostFileFactory implements Factory<PostFile> {
  private final SharePostActivity.Module.Companion module;

  /**
   * The activity comes from a provider rather than a field, so each get() uses whatever activity
   * the provider currently returns.
   */
  private final Provider<SharePostActivity> activityProvider;

  public SharePostActivity_Module_Companion_PostFileFactory(SharePostActivity.Module.Companion module,
      Provider<SharePostActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PostFile get() {
    return provideInstance(module, activityProvider);
  }

  public static PostFile provideInstance(SharePostActivity.Module.Companion module,
      Provider<SharePostActivity> activityProvider) {
    return proxyPostFile(module, activityProvider.get());
  }

  public static SharePostActivity_Module_Companion_PostFileFactory create(
      SharePostActivity.Module.Companion module,
      Provider<SharePostActivity> activityProvider) {
    return new SharePostActivity_Module_Companion_PostFileFactory(module, activityProvider);
  }

  /**
   * Throws a NullPointerException with the given message if postFile returns null; otherwise the
   * Companion's result is returned unchanged.
   */
  public static PostFile proxyPostFile(SharePostActivity.Module.Companion instance,
      SharePostActivity activity) {
    return Preconditions.checkNotNull(instance.postFile(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
