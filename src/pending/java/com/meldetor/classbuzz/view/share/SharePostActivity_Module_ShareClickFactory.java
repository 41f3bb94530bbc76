/*
 * Exposes the share-click stream from SharePostActivity.Module as a Dagger binding of
 * Flowable<Unit>, resolving the activity from its provider and rejecting a null stream.
 */
package com.meldetor.classbuzz.view.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import javax.inject.Provider;

import kotlin.Unit;

public final class SharePostActivity_Module_ShareClickFactory implements Factory<Flowable<Unit>> {
  private final Provider<SharePostActivity> activityProvider;

  public SharePostActivity_Module_ShareClickFactory(Provider<SharePostActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Flowable<Unit> get() {
    return provideInstance(activityProvider);
  }

  public static Flowable<Unit> provideInstance(Provider<SharePostActivity> activityProvider) {
    return proxyShareClick(activityProvider.get());
  }

  public static SharePostActivity_Module_ShareClickFactory create(
      Provider<SharePostActivity> activityProvider) {
    return new SharePostActivity_Module_ShareClickFactory(activityProvider);
  }

  /**
   * checkNotNull throws a NullPointerException carrying the given message if Module.shareClick
   * returns null, so a missing stream fails here instead of later inside the presenter.
   */
  public static Flowable<Unit> proxyShareClick(SharePostActivity activity) {
    return Preconditions.checkNotNull(
        SharePostActivity.Module.shareClick(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
