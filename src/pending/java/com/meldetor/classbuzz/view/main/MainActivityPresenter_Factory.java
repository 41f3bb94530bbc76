/*
 * Builds MainActivityPresenter objects from eleven providers. The constructor, or create, stores
 * the providers. get delegates to provideInstance, which resolves every provider and passes the
 * values in the order the presenter's constructor takes them. newMainActivityPresenter does the
 * same with values already in hand. No instance is cached, so each get yields a new presenter.
 */
package com.meldetor.classbuzz.view.main;

import com.meldetor.classbuzz.dao.NotificationTokenDao;
import com.meldetor.classbuzz.dao.TemplatesDao;
import com.meldetor.classbuzz.dao.UserDao;
import com.meldetor.classbuzz.deeplinks.DeepLinksNotifier;
import com.meldetor.classbuzz.logout.LogoutHelper;
import com.meldetor.classbuzz.preferences.AppPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.utils.NetworkStatusManager;
import com.meldetor.classbuzz.view.urgent.UrgentMessageManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  /**
   * There is one provider per constructor parameter, stored under the name of the matching
   * parameter.
   */
  private final Provider<UserDao> userDaoProvider;

  private final Provider<UrgentMessageManager> urgentMessageManagerProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<NetworkStatusManager> networkStatusManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<TemplatesDao> templatesDaoProvider;

  private final Provider<NotificationTokenDao> notificationsTokenDaoProvider;

  private final Provider<DeepLinksNotifier> deepLinksNotifierProvider;

  /**
   * uiSchedulerProvider and the field below have the same type, Provider<Scheduler>. Only their
   * position tells them apart, so swapping them still compiles but gives the presenter the wrong
   * scheduler for each role.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  /**
   * The parameter order here must stay in step with create and provideInstance. The two Scheduler
   * parameters at the end are the easiest pair to mix up unnoticed.
   */
  public MainActivityPresenter_Factory(Provider<UserDao> userDaoProvider,
      Provider<UrgentMessageManager> urgentMessageManagerProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<TemplatesDao> templatesDaoProvider,
      Provider<NotificationTokenDao> notificationsTokenDaoProvider,
      Provider<DeepLinksNotifier> deepLinksNotifierProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> networkSchedulerProvider) {
    this.userDaoProvider = userDaoProvider;
    this.urgentMessageManagerProvider = urgentMessageManagerProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.networkStatusManagerProvider = networkStatusManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.templatesDaoProvider = templatesDaoProvider;
    this.notificationsTokenDaoProvider = notificationsTokenDaoProvider;
    this.deepLinksNotifierProvider = deepLinksNotifierProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  /**
   * Passes the stored providers straight through. Nothing is resolved until provideInstance calls
   * get on each one.
   */
  @Override
  public MainActivityPresenter get() {
    return provideInstance(userDaoProvider, urgentMessageManagerProvider, logoutHelperProvider, networkStatusManagerProvider, appPreferencesProvider, userPreferencesProvider, templatesDaoProvider, notificationsTokenDaoProvider, deepLinksNotifierProvider, uiSchedulerProvider, networkSchedulerProvider);
  }

  public static MainActivityPresenter provideInstance(Provider<UserDao> userDaoProvider,
      Provider<UrgentMessageManager> urgentMessageManagerProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<TemplatesDao> templatesDaoProvider,
      Provider<NotificationTokenDao> notificationsTokenDaoProvider,
      Provider<DeepLinksNotifier> deepLinksNotifierProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> networkSchedulerProvider) {
    // The arguments are evaluated left to right, from userDao to networkScheduler. If one provider
    // fails, the ones after it are never asked and no presenter is built.
    return new MainActivityPresenter(userDaoProvider.get(), urgentMessageManagerProvider.get(), logoutHelperProvider.get(), networkStatusManagerProvider.get(), appPreferencesProvider.get(), userPreferencesProvider.get(), templatesDaoProvider.get(), notificationsTokenDaoProvider.get(), deepLinksNotifierProvider.get(), uiSchedulerProvider.get(), networkSchedulerProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same parameter order.
   */
  public static MainActivityPresenter_Factory create(Provider<UserDao> userDaoProvider,
      Provider<UrgentMessageManager> urgentMessageManagerProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<TemplatesDao> templatesDaoProvider,
      Provider<NotificationTokenDao> notificationsTokenDaoProvider,
      Provider<DeepLinksNotifier> deepLinksNotifierProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> networkSchedulerProvider) {
    return new MainActivityPresenter_Factory(userDaoProvider, urgentMessageManagerProvider, logoutHelperProvider, networkStatusManagerProvider, appPreferencesProvider, userPreferencesProvider, templatesDaoProvider, notificationsTokenDaoProvider, deepLinksNotifierProvider, uiSchedulerProvider, networkSchedulerProvider);
  }

  /**
   * Builds a presenter without providers. uiScheduler must come before networkScheduler, because
   * the types cannot catch a swap.
   */
  public static MainActivityPresenter newMainActivityPresenter(UserDao userDao,
      UrgentMessageManager urgentMessageManager, LogoutHelper logoutHelper,
      NetworkStatusManager networkStatusManager, AppPreferences appPreferences,
      UserPreferences userPreferences, TemplatesDao templatesDao,
      NotificationTokenDao notificationsTokenDao, DeepLinksNotifier deepLinksNotifier,
      Scheduler uiScheduler, Scheduler networkScheduler) {
    // The values are passed in exactly the order they were received, and nothing is checked for
    // null.
    return new MainActivityPresenter(userDao, urgentMessageManager, logoutHelper, networkStatusManager, appPreferences, userPreferences, templatesDao, notificationsTokenDao, deepLinksNotifier, uiScheduler, networkScheduler);
  }
}
