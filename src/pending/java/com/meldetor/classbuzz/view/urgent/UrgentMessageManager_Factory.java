/*
 * Creates UrgentMessageManager objects for Dagger from two providers: an urgent notification node
 * and an Android Context. It offers two ways to build a manager: a provider-based path through
 * get() and provideInstance(), and newUrgentMessageManager for callers that already hold both
 * objects and need no providers. Every path builds a new manager.
 */
package com.meldetor.classbuzz.view.urgent;

import android.content.Context;

import com.meldetor.classbuzz.firebase.urgent.UrgentNotificationFirebaseNode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrgentMessageManager_Factory implements Factory<UrgentMessageManager> {
  private final Provider<UrgentNotificationFirebaseNode> firebaseUrgentNotificationProvider;

  private final Provider<Context> contextProvider;

  public UrgentMessageManager_Factory(
      Provider<UrgentNotificationFirebaseNode> firebaseUrgentNotificationProvider,
      Provider<Context> contextProvider) {
    this.firebaseUrgentNotificationProvider = firebaseUrgentNotificationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UrgentMessageManager get() {
    return provideInstance(firebaseUrgentNotificationProvider, contextProvider);
  }

  public static UrgentMessageManager provideInstance(
      Provider<UrgentNotificationFirebaseNode> firebaseUrgentNotificationProvider,
      Provider<Context> contextProvider) {
    // Both providers are read only here, so each get() call resolves a fresh pair of arguments and
    // passes the node first and the context second, matching the constructor.
    return new UrgentMessageManager(firebaseUrgentNotificationProvider.get(), contextProvider.get());
  }

  public static UrgentMessageManager_Factory create(
      Provider<UrgentNotificationFirebaseNode> firebaseUrgentNotificationProvider,
      Provider<Context> contextProvider) {
    return new UrgentMessageManager_Factory(firebaseUrgentNotificationProvider, contextProvider);
  }

  public static UrgentMessageManager newUrgentMessageManager(
      UrgentNotificationFirebaseNode firebaseUrgentNotification, Context context) {
    return new UrgentMessageManager(firebaseUrgentNotification, context);
  }
}
