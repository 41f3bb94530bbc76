/*
 * Builds FirebaseRxAuth objects from a Context and a Scheduler. The factory keeps one provider for
 * each, and every get call reads both and hands them to the constructor through provideInstance.
 * create wraps given providers in a new factory, and newFirebaseRxAuth constructs directly from
 * plain values.
 */
package com.meldetor.classbuzz.firebase.auth;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FirebaseRxAuth_Factory implements Factory<FirebaseRxAuth> {
  private final Provider<Context> contextProvider;

  /**
   * A separate provider is needed because several Scheduler bindings can exist and the type alone
   * cannot tell them apart; this one fills the uiScheduler constructor parameter.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  public FirebaseRxAuth_Factory(
      Provider<Context> contextProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public FirebaseRxAuth get() {
    return provideInstance(contextProvider, uiSchedulerProvider);
  }

  public static FirebaseRxAuth provideInstance(
      Provider<Context> contextProvider, Provider<Scheduler> uiSchedulerProvider) {
    // The Context is read before the scheduler, following argument order, so a failing Context
    // provider means the scheduler is never requested.
    return new FirebaseRxAuth(contextProvider.get(), uiSchedulerProvider.get());
  }

  public static FirebaseRxAuth_Factory create(
      Provider<Context> contextProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new FirebaseRxAuth_Factory(contextProvider, uiSchedulerProvider);
  }

  public static FirebaseRxAuth newFirebaseRxAuth(Context context, Scheduler uiScheduler) {
    return new FirebaseRxAuth(context, uiScheduler);
  }
}
