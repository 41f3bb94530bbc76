/*
 * Builds FacebookManager objects around an Activity: get pulls the Activity from the stored
 * provider each time and hands it to provideInstance, and newFacebookManager skips the provider
 * when the caller already holds an Activity.
 */
package com.meldetor.classbuzz.facebook;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookManager_Factory implements Factory<FacebookManager> {
  private final Provider<Activity> activityProvider;

  public FacebookManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FacebookManager get() {
    return provideInstance(activityProvider);
  }

  public static FacebookManager provideInstance(Provider<Activity> activityProvider) {
    // The Activity is read at call time, so a manager built later receives whatever Activity the
    // provider returns at that moment.
    return new FacebookManager(activityProvider.get());
  }

  public static FacebookManager_Factory create(Provider<Activity> activityProvider) {
    return new FacebookManager_Factory(activityProvider);
  }

  public static FacebookManager newFacebookManager(Activity activity) {
    return new FacebookManager(activity);
  }
}
