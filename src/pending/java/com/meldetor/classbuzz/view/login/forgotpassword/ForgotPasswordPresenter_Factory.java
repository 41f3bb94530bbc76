/*
 * Produces ForgotPasswordPresenter objects from a LoginDao provider and a Scheduler provider. Both
 * get() and provideInstance resolve the two providers and call the constructor, while
 * newForgotPasswordPresenter takes values that are already resolved.
 */
package com.meldetor.classbuzz.view.login.forgotpassword;

import com.meldetor.classbuzz.dao.LoginDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<LoginDao> loginDaoProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public ForgotPasswordPresenter_Factory(Provider<LoginDao> loginDaoProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.loginDaoProvider = loginDaoProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  /**
   * No presenter is cached here, so every call builds a new one unless a scoping wrapper caches
   * it.
   */
  @Override
  public ForgotPasswordPresenter get() {
    return provideInstance(loginDaoProvider, uiSchedulerProvider);
  }

  public static ForgotPasswordPresenter provideInstance(Provider<LoginDao> loginDaoProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    // The DAO is resolved before the Scheduler, following the constructor's parameter order.
    return new ForgotPasswordPresenter(loginDaoProvider.get(), uiSchedulerProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(Provider<LoginDao> loginDaoProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new ForgotPasswordPresenter_Factory(loginDaoProvider, uiSchedulerProvider);
  }

  /**
   * Bypasses the providers and passes the given DAO and Scheduler unchanged to the constructor.
   */
  public static ForgotPasswordPresenter newForgotPasswordPresenter(LoginDao loginDao,
      Scheduler uiScheduler) {
    return new ForgotPasswordPresenter(loginDao, uiScheduler);
  }
}
