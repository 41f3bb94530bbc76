/*
 * Provides PlayServicesHelper objects to Dagger by pulling an Activity and a PlayServicesCallback
 * from the stored providers and passing them to the constructor. create() wraps the providers, and
 * newPlayServicesHelper() skips them.
 */
package com.meldetor.classbuzz.shared;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayServicesHelper_Factory implements Factory<PlayServicesHelper> {
  private final Provider<Activity> activityProvider;

  private final Provider<PlayServicesCallback> callbackProvider;

  public PlayServicesHelper_Factory(
      Provider<Activity> activityProvider, Provider<PlayServicesCallback> callbackProvider) {
    this.activityProvider = activityProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public PlayServicesHelper get() {
    return provideInstance(activityProvider, callbackProvider);
  }

  public static PlayServicesHelper provideInstance(
      Provider<Activity> activityProvider, Provider<PlayServicesCallback> callbackProvider) {
    // Each get() queries the Activity provider again, so the helper holds whichever Activity that
    // provider yields at that moment.
    return new PlayServicesHelper(activityProvider.get(), callbackProvider.get());
  }

  public static PlayServicesHelper_Factory create(
      Provider<Activity> activityProvider, Provider<PlayServicesCallback> callbackProvider) {
    return new PlayServicesHelper_Factory(activityProvider, callbackProvider);
  }

  public static PlayServicesHelper newPlayServicesHelper(
      Activity activity, PlayServicesCallback callback) {
    return new PlayServicesHelper(activity, callback);
  }
}
