/*
 * Creates FeedbackPresenter instances from a UI Scheduler provider and a UserDao provider. get()
 * goes through provideInstance, which resolves both providers on each call, so every get() builds
 * a new presenter. newFeedbackPresenter skips the providers when the dependencies are already
 * resolved.
 */
package com.meldetor.classbuzz.view.settings.feedback;

import com.meldetor.classbuzz.dao.UserDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<UserDao> userDaoProvider;

  public FeedbackPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<UserDao> userDaoProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideInstance(uiSchedulerProvider, userDaoProvider);
  }

  public static FeedbackPresenter provideInstance(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<UserDao> userDaoProvider) {
    // The scheduler comes first and the DAO second, the reverse of SettingsPresenter. Swapping the
    // order here would not match the FeedbackPresenter constructor.
    return new FeedbackPresenter(uiSchedulerProvider.get(), userDaoProvider.get());
  }

  public static FeedbackPresenter_Factory create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<UserDao> userDaoProvider) {
    return new FeedbackPresenter_Factory(uiSchedulerProvider, userDaoProvider);
  }

  /**
   * Takes resolved values in the constructor's order: scheduler, then DAO.
   */
  public static FeedbackPresenter newFeedbackPresenter(Scheduler uiScheduler, UserDao userDao) {
    return new FeedbackPresenter(uiScheduler, userDao);
  }
}
