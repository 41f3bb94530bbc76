/*
 * Sets the injectable fields of a BaseActivity once the activity exists. injectMembers asks three
 * providers for a fragment injector, a MaintenanceManager and an AnalyticsActivity, and assigns
 * each to its field in that order. Each assignment is also exposed as a static method so a single
 * field can be set by itself. Because fields are written directly, they must stay accessible from
 * this package.
 */
package com.meldetor.classbuzz.view.base;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Yields the DispatchingAndroidInjector used for this activity's fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  /**
   * Supplies the AnalyticsActivity value stored on the activity.
   */
  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider) {
    return new BaseActivity_MembersInjector(fragmentInjectorProvider, maintenanceMangerProvider, analyticsActivityProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider is queried anew on every injectMembers call, so injecting a second activity
    // may yield different objects unless the providers are scoped.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMaintenanceManger(instance, maintenanceMangerProvider.get());
    // The analytics field is set last, after the fragment injector and MaintenanceManager.
    injectAnalyticsActivity(instance, analyticsActivityProvider.get());
  }

  public static void injectFragmentInjector(BaseActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Writes the maintenanceManger field, spelled exactly as the BaseActivity field it targets.
   */
  public static void injectMaintenanceManger(BaseActivity instance,
      MaintenanceManager maintenanceManger) {
    instance.maintenanceManger = maintenanceManger;
  }

  /**
   * Assigns only the analytics field and leaves the other two unchanged.
   */
  public static void injectAnalyticsActivity(BaseActivity instance,
      AnalyticsActivity analyticsActivity) {
    instance.analyticsActivity = analyticsActivity;
  }
}
