/*
 * Builds UrgentNotificationFirebaseNode objects from a FirebaseAuthenticator and UserPreferences.
 * The factory holds one provider for each. get calls provideInstance, which reads the
 * authenticator first and the preferences second and passes both to the constructor. create wraps
 * a pair of providers, and newUrgentNotificationFirebaseNode builds from values the caller already
 * has.
 */
package com.meldetor.classbuzz.firebase.urgent;

import com.meldetor.classbuzz.firebase.auth.FirebaseAuthenticator;
import com.meldetor.classbuzz.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrgentNotificationFirebaseNode_Factory implements Factory<UrgentNotificationFirebaseNode> {
  /**
   * When this provider is a FirebaseAuthenticator_Factory, each node construction also builds a
   * new authenticator, which in turn reads all five of that factory's providers.
   */
  private final Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public UrgentNotificationFirebaseNode_Factory(
      Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.firebaseAuthenticatorProvider = firebaseAuthenticatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public UrgentNotificationFirebaseNode get() {
    return provideInstance(firebaseAuthenticatorProvider, userPreferencesProvider);
  }

  public static UrgentNotificationFirebaseNode provideInstance(
      Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new UrgentNotificationFirebaseNode(
        firebaseAuthenticatorProvider.get(), userPreferencesProvider.get());
  }

  public static UrgentNotificationFirebaseNode_Factory create(
      Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new UrgentNotificationFirebaseNode_Factory(
        firebaseAuthenticatorProvider, userPreferencesProvider);
  }

  public static UrgentNotificationFirebaseNode newUrgentNotificationFirebaseNode(
      FirebaseAuthenticator firebaseAuthenticator, UserPreferences userPreferences) {
    // Bypasses providers entirely, so the caller decides whether one authenticator is shared with
    // other nodes.
    return new UrgentNotificationFirebaseNode(firebaseAuthenticator, userPreferences);
  }
}
