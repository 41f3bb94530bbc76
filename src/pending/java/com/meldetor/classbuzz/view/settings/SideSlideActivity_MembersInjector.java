/*
 * Injects only the three fields SideSlideActivity inherits from its base activity: the fragment
 * injector, the maintenance manager and the analytics activity. Each is handed to
 * BaseActivity_MembersInjector's static setter. The providers are stored at construction, and
 * every injectMembers call resolves each one once, in that order.
 */
package com.meldetor.classbuzz.view.settings;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SideSlideActivity_MembersInjector implements MembersInjector<SideSlideActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  public SideSlideActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
  }

  /**
   * Does the same as the constructor. The three providers must be passed in the order fragment
   * injector, maintenance manager, analytics activity.
   */
  public static MembersInjector<SideSlideActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider) {
    return new SideSlideActivity_MembersInjector(
        fragmentInjectorProvider,
        maintenanceMangerProvider,
        analyticsActivityProvider);
  }

  /**
   * No field declared by SideSlideActivity itself is set here. Only the base-class setters are
   * called.
   */
  @Override
  public void injectMembers(SideSlideActivity instance) {
    // A provider whose get() throws stops injection at that point and leaves the later base fields
    // unset.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMaintenanceManger(
        instance, maintenanceMangerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsActivity(
        instance, analyticsActivityProvider.get());
  }
}
