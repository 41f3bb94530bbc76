/*
 * Builds NotificationsManager objects from a Context: get reads the stored Context provider on
 * every call and passes the value to the constructor through provideInstance, while
 * newNotificationsManager takes a Context directly.
 */
package com.meldetor.classbuzz.firebase.messaging;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsManager_Factory implements Factory<NotificationsManager> {
  private final Provider<Context> contextProvider;

  public NotificationsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsManager get() {
    return provideInstance(contextProvider);
  }

  public static NotificationsManager provideInstance(Provider<Context> contextProvider) {
    return new NotificationsManager(contextProvider.get());
  }

  public static NotificationsManager_Factory create(Provider<Context> contextProvider) {
    // Each call makes a new factory, unlike the dependency-free factory that shares one instance,
    // because every factory here holds the specific provider it was given.
    return new NotificationsManager_Factory(contextProvider);
  }

  public static NotificationsManager newNotificationsManager(Context context) {
    return new NotificationsManager(context);
  }
}
