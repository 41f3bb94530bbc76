/*
 * Injects only the three fields SingleTipActivity inherits from its base activity: the fragment
 * injector, the maintenance manager and the analytics activity. Each goes to
 * BaseActivity_MembersInjector's static setter. The providers are kept from construction, and each
 * is resolved once per injectMembers call, in that order.
 */
package com.meldetor.classbuzz.view.settings.quicktips;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SingleTipActivity_MembersInjector implements MembersInjector<SingleTipActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  public SingleTipActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
  }

  /**
   * Does the same as the constructor. The providers must follow the order fragment injector,
   * maintenance manager, analytics activity.
   */
  public static MembersInjector<SingleTipActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider) {
    return new SingleTipActivity_MembersInjector(
        fragmentInjectorProvider,
        maintenanceMangerProvider,
        analyticsActivityProvider);
  }

  /**
   * No SingleTipActivity-specific field is set here, only the base-class fields.
   */
  @Override
  public void injectMembers(SingleTipActivity instance) {
    // If a provider throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMaintenanceManger(
        instance, maintenanceMangerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsActivity(
        instance, analyticsActivityProvider.get());
  }
}
