/*
 * Populates a QuickTipsActivity's injected fields from five providers captured at construction.
 * injectMembers fetches one value from each provider, routes the first three through
 * BaseActivity_MembersInjector's static setters and the last two through this class's own setters.
 * The fragment injector, maintenanceManger and analytics fields are therefore set before
 * userPreferences and appPreferences. The static create method and the public constructor yield
 * the same kind of injector.
 */
package com.meldetor.classbuzz.view.settings.quicktips.firstexperience;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.preferences.AppPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuickTipsActivity_MembersInjector implements MembersInjector<QuickTipsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public QuickTipsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; swapping two arguments of the same
   * type would still compile but inject the wrong value.
   */
  public static MembersInjector<QuickTipsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new QuickTipsActivity_MembersInjector(fragmentInjectorProvider, maintenanceMangerProvider, analyticsActivityProvider, userPreferencesProvider, appPreferencesProvider);
  }

  /**
   * The five get() calls run in a fixed order, so any side effect of building one dependency, such
   * as creating an unscoped object, happens before the next is requested.
   */
  @Override
  public void injectMembers(QuickTipsActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceMangerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsActivity(instance, analyticsActivityProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * No null check is made, so whatever the provider returned is stored as it is.
   */
  public static void injectUserPreferences(QuickTipsActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * Like injectUserPreferences, callable directly with a value already in hand, which is how
   * injectMembers uses it.
   */
  public static void injectAppPreferences(QuickTipsActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
