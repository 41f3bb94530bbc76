/*
 * Fills the userPreferences and notificationsManager fields of an existing
 * FirebaseMessagingService instead of constructing one. injectMembers reads both providers and
 * writes the fields through the two static helpers, user preferences first. The helpers can also
 * be called on their own to set one field to a given value.
 */
package com.meldetor.classbuzz.firebase.messaging;

import com.meldetor.classbuzz.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  public FirebaseMessagingService_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<FirebaseMessagingService> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    return new FirebaseMessagingService_MembersInjector(
        userPreferencesProvider, notificationsManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingService instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
  }

  public static void injectUserPreferences(
      FirebaseMessagingService instance, UserPreferences userPreferences) {
    // Assigns the field directly, so the field must not be private and must be reachable from this
    // package.
    instance.userPreferences = userPreferences;
  }

  public static void injectNotificationsManager(
      FirebaseMessagingService instance, NotificationsManager notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }
}
