/*
 * Builds LoginPresenter objects from eight providers: a Scheduler, app and user preferences, a
 * logout helper, a Facebook manager, user and login DAOs, and analytics. There are three routes to
 * a presenter. get() delegates to provideInstance, which resolves every provider and calls the
 * constructor. create() wraps the providers in a new factory. newLoginPresenter takes values that
 * have already been resolved. The factory keeps no presenter itself, so each get() yields a new
 * LoginPresenter unless a scoping wrapper around this factory caches it.
 */
package com.meldetor.classbuzz.view.login;

import com.meldetor.classbuzz.analytics.Analytics;
import com.meldetor.classbuzz.dao.LoginDao;
import com.meldetor.classbuzz.dao.UserDao;
import com.meldetor.classbuzz.facebook.FacebookManager;
import com.meldetor.classbuzz.logout.LogoutHelper;
import com.meldetor.classbuzz.preferences.AppPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<LoginDao> loginDaoProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() is invoked. A
   * missing binding therefore surfaces only when a presenter is first requested.
   */
  public LoginPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<FacebookManager> facebookManagerProvider, Provider<UserDao> userDaoProvider,
      Provider<LoginDao> loginDaoProvider, Provider<Analytics> analyticsProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.userDaoProvider = userDaoProvider;
    this.loginDaoProvider = loginDaoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Delegates to the static provideInstance so that the same construction path is used whether or
   * not a factory object exists.
   */
  @Override
  public LoginPresenter get() {
    return provideInstance(uiSchedulerProvider, appPreferencesProvider, userPreferencesProvider, logoutHelperProvider, facebookManagerProvider, userDaoProvider, loginDaoProvider, analyticsProvider);
  }

  /**
   * Arguments are evaluated left to right, so the Scheduler is obtained first and analytics last.
   * If any get() throws, the later providers are never called and no presenter is created.
   */
  public static LoginPresenter provideInstance(Provider<Scheduler> uiSchedulerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<FacebookManager> facebookManagerProvider, Provider<UserDao> userDaoProvider,
      Provider<LoginDao> loginDaoProvider, Provider<Analytics> analyticsProvider) {
    // The argument order must match LoginPresenter's constructor. Every parameter has a distinct
    // type, so a swapped pair would fail to compile rather than silently mis-wire.
    return new LoginPresenter(uiSchedulerProvider.get(), appPreferencesProvider.get(), userPreferencesProvider.get(), logoutHelperProvider.get(), facebookManagerProvider.get(), userDaoProvider.get(), loginDaoProvider.get(), analyticsProvider.get());
  }

  /**
   * Equivalent to the public constructor; it lets callers obtain a factory without naming its
   * constructor.
   */
  public static LoginPresenter_Factory create(Provider<Scheduler> uiSchedulerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<FacebookManager> facebookManagerProvider, Provider<UserDao> userDaoProvider,
      Provider<LoginDao> loginDaoProvider, Provider<Analytics> analyticsProvider) {
    return new LoginPresenter_Factory(uiSchedulerProvider, appPreferencesProvider, userPreferencesProvider, logoutHelperProvider, facebookManagerProvider, userDaoProvider, loginDaoProvider, analyticsProvider);
  }

  /**
   * Skips the providers entirely: the caller supplies each dependency, already resolved, and the
   * values are passed straight to the constructor with no checks.
   */
  public static LoginPresenter newLoginPresenter(Scheduler uiScheduler,
      AppPreferences appPreferences, UserPreferences userPreferences, LogoutHelper logoutHelper,
      FacebookManager facebookManager, UserDao userDao, LoginDao loginDao, Analytics analytics) {
    return new LoginPresenter(uiScheduler, appPreferences, userPreferences, logoutHelper, facebookManager, userDao, loginDao, analytics);
  }
}
