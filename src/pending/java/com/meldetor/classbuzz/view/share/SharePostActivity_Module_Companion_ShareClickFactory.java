/*
 * Produces a Flowable<Unit> by calling shareClick on a held SharePostActivity.Module.Companion
 * with the activity from the provider. Since Unit carries no data, only the timing of the
 * Flowable's emissions tells subscribers anything. Each get() calls shareClick again, so two
 * requests may receive two different Flowable objects.
 */
package com.meldetor.classbuzz.view.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import javax.inject.Provider;

import kotlin.Unit;

public final class SharePostActivity_Module_Companion_ShareClickFactory implements Factory<Flowable<Unit>> {
  private final SharePostActivity.Module.Companion module;

  private final Provider<SharePostActivity> activityProvider;

  public SharePostActivity_Module_Companion_ShareClickFactory(
      SharePostActivity.Module.Companion module,
      Provider<SharePostActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Flowable<Unit> get() {
    return provideInstance(module, activityProvider);
  }

  public static Flowable<Unit> provideInstance(SharePostActivity.Module.Companion module,
      Provider<SharePostActivity> activityProvider) {
    return proxyShareClick(module, activityProvider.get());
  }

  public static SharePostActivity_Module_Companion_ShareClickFactory create(
      SharePostActivity.Module.Companion module,
      Provider<SharePostActivity> activityProvider) {
    return new SharePostActivity_Module_Companion_ShareClickFactory(module, activityProvider);
  }

  /**
   * The Flowable itself is checked for null, not its items; a null return from shareClick throws a
   * NullPointerException with this message.
   */
  public static Flowable<Unit> proxyShareClick(SharePostActivity.Module.Companion instance,
      SharePostActivity activity) {
    return Preconditions.checkNotNull(instance.shareClick(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
