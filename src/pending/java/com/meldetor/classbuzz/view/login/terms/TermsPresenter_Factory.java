/*
 * Builds TermsPresenter objects. get delegates to provideInstance, which resolves the four
 * providers and passes their values to the constructor in its parameter order. create wraps a set
 * of providers in a factory. newTermsPresenter skips providers and builds a presenter from values
 * the caller already has.
 */
package com.meldetor.classbuzz.view.login.terms;

import com.meldetor.classbuzz.dao.UserDao;
import com.meldetor.classbuzz.preferences.AppPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TermsPresenter_Factory implements Factory<TermsPresenter> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public TermsPresenter_Factory(Provider<UserDao> userDaoProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.userDaoProvider = userDaoProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Each call returns a new TermsPresenter because the factory keeps no instance. Any sharing has
   * to come from scoping applied around this factory.
   */
  @Override
  public TermsPresenter get() {
    return provideInstance(userDaoProvider, uiSchedulerProvider, userPreferencesProvider, appPreferencesProvider);
  }

  public static TermsPresenter provideInstance(Provider<UserDao> userDaoProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Java evaluates the arguments left to right, so the userDao provider is asked first. If an
    // earlier provider throws, the later ones are never asked.
    return new TermsPresenter(userDaoProvider.get(), uiSchedulerProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Same as calling the constructor, with the providers in the same order.
   */
  public static TermsPresenter_Factory create(Provider<UserDao> userDaoProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new TermsPresenter_Factory(userDaoProvider, uiSchedulerProvider, userPreferencesProvider, appPreferencesProvider);
  }

  /**
   * Lets code that already holds all four values build a presenter without any providers.
   */
  public static TermsPresenter newTermsPresenter(UserDao userDao, Scheduler uiScheduler,
      UserPreferences userPreferences, AppPreferences appPreferences) {
    return new TermsPresenter(userDao, uiScheduler, userPreferences, appPreferences);
  }
}
