/*
 * Builds SettingsPresenter instances from a UserDao provider and a UI Scheduler provider. get()
 * delegates to provideInstance, which resolves both providers and calls the constructor, so every
 * get() returns a new presenter. The static newSettingsPresenter skips the providers when the
 * dependencies are already at hand.
 */
package com.meldetor.classbuzz.view.settings;

import com.meldetor.classbuzz.dao.UserDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public SettingsPresenter_Factory(
      Provider<UserDao> userDaoProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.userDaoProvider = userDaoProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public SettingsPresenter get() {
    return provideInstance(userDaoProvider, uiSchedulerProvider);
  }

  public static SettingsPresenter provideInstance(
      Provider<UserDao> userDaoProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    // The DAO is passed first and the scheduler second. This order must match the
    // SettingsPresenter constructor.
    return new SettingsPresenter(userDaoProvider.get(), uiSchedulerProvider.get());
  }

  public static SettingsPresenter_Factory create(
      Provider<UserDao> userDaoProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new SettingsPresenter_Factory(userDaoProvider, uiSchedulerProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers, with the same argument order as the
   * constructor.
   */
  public static SettingsPresenter newSettingsPresenter(UserDao userDao, Scheduler uiScheduler) {
    return new SettingsPresenter(userDao, uiScheduler);
  }
}
