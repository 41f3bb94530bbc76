/*
 * Supplies the share-click Observable<Unit> through the static PostActivity.Module.shareClick,
 * reading the PostActivity from its provider each time get is called, so every call asks
 * shareClick afresh.
 */
package com.meldetor.classbuzz.view.history.post;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class PostActivity_Module_ShareClickFactory implements Factory<Observable<Unit>> {
  private final Provider<PostActivity> activityProvider;

  public PostActivity_Module_ShareClickFactory(Provider<PostActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    return provideInstance(activityProvider);
  }

  public static Observable<Unit> provideInstance(Provider<PostActivity> activityProvider) {
    return proxyShareClick(activityProvider.get());
  }

  public static PostActivity_Module_ShareClickFactory create(
      Provider<PostActivity> activityProvider) {
    return new PostActivity_Module_ShareClickFactory(activityProvider);
  }

  /**
   * Guards the non-null contract: a null Observable from shareClick becomes a NullPointerException
   * with this message before any caller sees it.
   */
  public static Observable<Unit> proxyShareClick(PostActivity activity) {
    return Preconditions.checkNotNull(PostActivity.Module.shareClick(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
