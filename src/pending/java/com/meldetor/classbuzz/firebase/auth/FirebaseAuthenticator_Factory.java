/*
 * Builds FirebaseAuthenticator objects from five dependencies: a UserApiService, UserPreferences,
 * a network Scheduler, a FirebaseRxAuth and a NetworkStatusManager. Each dependency is held as its
 * own provider. get passes all five to provideInstance, which reads each one and calls the
 * constructor with the values in that order. create wraps providers in a new factory, while
 * newFirebaseAuthenticator builds from plain values without touching any provider.
 */
package com.meldetor.classbuzz.firebase.auth;

import com.meldetor.classbuzz.api.service.UserApiService;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.utils.NetworkStatusManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FirebaseAuthenticator_Factory implements Factory<FirebaseAuthenticator> {
  private final Provider<UserApiService> apiServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  /**
   * When this provider is a FirebaseRxAuth_Factory, each get here also creates a fresh
   * FirebaseRxAuth, reading its Context and UI scheduler providers in turn.
   */
  private final Provider<FirebaseRxAuth> rxAuthProvider;

  private final Provider<NetworkStatusManager> networkStatusManagerProvider;

  public FirebaseAuthenticator_Factory(
      Provider<UserApiService> apiServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<FirebaseRxAuth> rxAuthProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.rxAuthProvider = rxAuthProvider;
    this.networkStatusManagerProvider = networkStatusManagerProvider;
  }

  @Override
  public FirebaseAuthenticator get() {
    // Every call builds a new authenticator; sharing one instance across callers relies on
    // whatever wraps this factory, not on the factory itself.
    return provideInstance(
        apiServiceProvider, userPreferencesProvider, networkSchedulerProvider, rxAuthProvider, networkStatusManagerProvider);
  }

  public static FirebaseAuthenticator provideInstance(
      Provider<UserApiService> apiServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<FirebaseRxAuth> rxAuthProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider) {
    // Values are fetched in parameter order, so a failure in an earlier provider means the later
    // ones are never asked.
    return new FirebaseAuthenticator(
        apiServiceProvider.get(),
        userPreferencesProvider.get(),
        networkSchedulerProvider.get(),
        rxAuthProvider.get(),
        networkStatusManagerProvider.get());
  }

  public static FirebaseAuthenticator_Factory create(
      Provider<UserApiService> apiServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<FirebaseRxAuth> rxAuthProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider) {
    return new FirebaseAuthenticator_Factory(
        apiServiceProvider,
        userPreferencesProvider,
        networkSchedulerProvider,
        rxAuthProvider,
        networkStatusManagerProvider);
  }

  public static FirebaseAuthenticator newFirebaseAuthenticator(
      UserApiService apiService,
      UserPreferences userPreferences,
      Scheduler networkScheduler,
      FirebaseRxAuth rxAuth,
      NetworkStatusManager networkStatusManager) {
    return new FirebaseAuthenticator(
        apiService, userPreferences, networkScheduler, rxAuth, networkStatusManager);
  }
}
