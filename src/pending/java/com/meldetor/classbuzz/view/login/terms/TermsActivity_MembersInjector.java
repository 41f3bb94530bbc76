/*
 * Fills a TermsActivity's injected fields from seven providers. The constructor, or create, stores
 * the providers. injectMembers then takes one value from each provider and assigns it. The first
 * three values go through the shared BaseActivity_MembersInjector setters, and the last four go
 * through this class's static setters, which can also assign a single field on their own.
 */
package com.meldetor.classbuzz.view.login.terms;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.analytics.Analytics;
import com.meldetor.classbuzz.logout.LogoutHelper;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  /**
   * Providers are kept rather than resolved values, so each injectMembers call asks them again.
   * Whether that yields a fresh object or a shared one depends on how each binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  private final Provider<TermsPresenter> presenterProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public TermsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<TermsPresenter> presenterProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
    this.presenterProvider = presenterProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TermsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<TermsPresenter> presenterProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new TermsActivity_MembersInjector(fragmentInjectorProvider, maintenanceMangerProvider, analyticsActivityProvider, presenterProvider, logoutHelperProvider, analyticsProvider, uiSchedulerProvider);
  }

  /**
   * Each get happens just before its own assignment. If one provider throws, the fields after it
   * stay unset and the ones before it are already filled.
   */
  @Override
  public void injectMembers(TermsActivity instance) {
    // The base setters run first, so the fragment injector, maintenance manager and analytics
    // activity are in place before the terms-specific fields.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceMangerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsActivity(instance, analyticsActivityProvider.get());
    // The presenter comes from presenterProvider. TermsPresenter_Factory can serve as such a
    // provider, and it creates a new TermsPresenter on every get.
    injectPresenter(instance, presenterProvider.get());
    injectLogoutHelper(instance, logoutHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to be visible within this package. The value
   * is stored as given, with no null check.
   */
  public static void injectPresenter(TermsActivity instance, TermsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogoutHelper(TermsActivity instance, LogoutHelper logoutHelper) {
    instance.logoutHelper = logoutHelper;
  }

  public static void injectAnalytics(TermsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The RxJava Scheduler stored here is kept separate from the one handed to TermsPresenter. Each
   * one comes from its own provider.
   */
  public static void injectUiScheduler(TermsActivity instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }
}
