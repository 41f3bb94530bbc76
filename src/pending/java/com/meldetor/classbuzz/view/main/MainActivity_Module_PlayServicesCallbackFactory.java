/*
 * Supplies PlayServicesCallback values by passing the Activity from its provider to the static
 * MainActivity.Module.playServicesCallback. Because the method is static, the factory holds no
 * module instance, only the activity provider.
 */
package com.meldetor.classbuzz.view.main;

import android.app.Activity;

import com.meldetor.classbuzz.shared.PlayServicesCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Module_PlayServicesCallbackFactory implements Factory<PlayServicesCallback> {
  private final Provider<Activity> activityProvider;

  public MainActivity_Module_PlayServicesCallbackFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PlayServicesCallback get() {
    return provideInstance(activityProvider);
  }

  public static PlayServicesCallback provideInstance(Provider<Activity> activityProvider) {
    // The activity is fetched on every get, so each call can build a callback around the Activity
    // current at that moment.
    return proxyPlayServicesCallback(activityProvider.get());
  }

  public static MainActivity_Module_PlayServicesCallbackFactory create(
      Provider<Activity> activityProvider) {
    return new MainActivity_Module_PlayServicesCallbackFactory(activityProvider);
  }

  public static PlayServicesCallback proxyPlayServicesCallback(Activity activity) {
    // A null result from playServicesCallback makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(MainActivity.Module.playServicesCallback(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
