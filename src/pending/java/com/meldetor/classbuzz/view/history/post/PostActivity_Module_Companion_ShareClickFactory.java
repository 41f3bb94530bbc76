/*
 * Supplies the Observable<Unit> of share clicks for the post screen by asking a
 * PostActivity.Module.Companion instance for it with the current PostActivity. Each get call
 * resolves the activity provider and calls shareClick again, so no Observable is cached here;
 * whether callers share one stream rests on how shareClick builds it.
 */
package com.meldetor.classbuzz.view.history.post;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class PostActivity_Module_Companion_ShareClickFactory implements Factory<Observable<Unit>> {
  private final PostActivity.Module.Companion module;

  private final Provider<PostActivity> activityProvider;

  public PostActivity_Module_Companion_ShareClickFactory(PostActivity.Module.Companion module,
      Provider<PostActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    return provideInstance(module, activityProvider);
  }

  public static Observable<Unit> provideInstance(PostActivity.Module.Companion module,
      Provider<PostActivity> activityProvider) {
    return proxyShareClick(module, activityProvider.get());
  }

  public static PostActivity_Module_Companion_ShareClickFactory create(
      PostActivity.Module.Companion module, Provider<PostActivity> activityProvider) {
    return new PostActivity_Module_Companion_ShareClickFactory(module, activityProvider);
  }

  /**
   * Rejects a null Observable with a NullPointerException carrying the message below, so consumers
   * never subscribe to null.
   */
  public static Observable<Unit> proxyShareClick(PostActivity.Module.Companion instance,
      PostActivity activity) {
    return Preconditions.checkNotNull(instance.shareClick(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
