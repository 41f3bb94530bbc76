/*
 * Fills the injectable fields of a SettingsActivity from six providers held since construction.
 * The three fields the activity inherits from its base class (fragment injector, maintenance
 * manager, analytics activity) are set through BaseActivity_MembersInjector's static setters. The
 * presenter, logout helper and analytics fields are set by this class's own static methods. Each
 * injectMembers call asks every provider for a value through get(), so whether instances are
 * shared depends on how each provider is scoped.
 */
package com.meldetor.classbuzz.view.settings;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.analytics.Analytics;
import com.meldetor.classbuzz.logout.LogoutHelper;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<Analytics> analyticsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
    this.presenterProvider = presenterProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Does the same as calling the constructor. The arguments must be passed in the same order,
   * because each one is stored into the field of the same position.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<Analytics> analyticsProvider) {
    return new SettingsActivity_MembersInjector(
        fragmentInjectorProvider,
        maintenanceMangerProvider,
        analyticsActivityProvider,
        presenterProvider,
        logoutHelperProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Base-class fields are set before the SettingsActivity fields, and the providers are asked in
    // this order. If a get() call throws, injection stops and only the fields set before it are
    // filled.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMaintenanceManger(
        instance, maintenanceMangerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsActivity(
        instance, analyticsActivityProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLogoutHelper(instance, logoutHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static so that code which already holds a SettingsPresenter can set the field directly,
   * without building an injector. This direct write needs the presenter field to be visible from
   * this package.
   */
  public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field assignment. Nothing is checked, so a null logoutHelper is stored as given.
   */
  public static void injectLogoutHelper(SettingsActivity instance, LogoutHelper logoutHelper) {
    instance.logoutHelper = logoutHelper;
  }

  /**
   * Stores the analytics instance on the activity the same way, with no null check.
   */
  public static void injectAnalytics(SettingsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
