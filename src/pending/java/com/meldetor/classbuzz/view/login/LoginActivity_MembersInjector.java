/*
 * Fills the injectable fields of a LoginActivity from six providers. The constructor, or create(),
 * only stores the providers. Each injectMembers call then pulls one value from every provider and
 * assigns it. It sets the three base-activity fields first, through BaseActivity_MembersInjector's
 * static methods, and then the presenter, Facebook manager and analytics fields through this
 * class's own static injectors. Those static injectors take ready values, so a single field can be
 * set without any provider.
 */
package com.meldetor.classbuzz.view.login;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.analytics.Analytics;
import com.meldetor.classbuzz.facebook.FacebookManager;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
    this.presenterProvider = presenterProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns the same object the constructor builds, but typed as the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new LoginActivity_MembersInjector(fragmentInjectorProvider, maintenanceMangerProvider, analyticsActivityProvider, presenterProvider, facebookManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each get() runs once per injectMembers call, so with an unscoped binding every injected
    // activity gets its own instance. Java evaluates these statements top to bottom, so providers
    // are queried in this order, which matters only if a get() has side effects.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceMangerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsActivity(instance, analyticsActivityProvider.get());
    // The presenter is fetched here, at injection time, so its construction (see
    // LoginPresenter_Factory) happens during this call and not when the injector is created.
    injectPresenter(instance, presenterProvider.get());
    injectFacebookManager(instance, facebookManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * A plain field write with no check, so the presenter field must be visible to this package and
   * a null argument simply leaves the field null.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFacebookManager(LoginActivity instance, FacebookManager facebookManager) {
    instance.facebookManager = facebookManager;
  }

  public static void injectAnalytics(LoginActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
