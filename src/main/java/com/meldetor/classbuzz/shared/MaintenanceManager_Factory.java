/*
 * Builds MaintenanceManager for Dagger from an InterceptorsApiService provider and two Scheduler
 * providers. get() delegates to provideInstance(), which resolves all three and passes them by
 * position. create() wraps the providers, and newMaintenanceManager() constructs from resolved
 * values.
 */
package com.meldetor.classbuzz.shared;

import com.meldetor.classbuzz.api.service.InterceptorsApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MaintenanceManager_Factory implements Factory<MaintenanceManager> {
  private final Provider<InterceptorsApiService> apiServiceProvider;

  /**
   * Both scheduler providers have the type Provider<Scheduler>, so only their position tells them
   * apart. Swapping them in the constructor or in create() still compiles, but it hands the
   * network scheduler to the parameter meant for the UI one.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public MaintenanceManager_Factory(
      Provider<InterceptorsApiService> apiServiceProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public MaintenanceManager get() {
    return provideInstance(apiServiceProvider, networkSchedulerProvider, uiSchedulerProvider);
  }

  public static MaintenanceManager provideInstance(
      Provider<InterceptorsApiService> apiServiceProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    // A new MaintenanceManager is made on every call; scheduler instances are shared only if their
    // providers return shared ones.
    return new MaintenanceManager(
        apiServiceProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static MaintenanceManager_Factory create(
      Provider<InterceptorsApiService> apiServiceProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new MaintenanceManager_Factory(
        apiServiceProvider, networkSchedulerProvider, uiSchedulerProvider);
  }

  public static MaintenanceManager newMaintenanceManager(
      InterceptorsApiService apiService,
      Scheduler networkScheduler,
      Scheduler uiScheduler) {
    return new MaintenanceManager(apiService, networkScheduler, uiScheduler);
  }
}
