/*
 * Fills the injectable fields of a TemplateGroupActivity once the activity object exists, because
 * Android creates activities itself and they cannot receive constructor arguments. injectMembers
 * first sets the three fields inherited from the base activity through
 * BaseActivity_MembersInjector, then the presenter and adapter declared by this activity. Every
 * value is taken from its Provider at the moment of injection, so injecting the same activity
 * twice can assign different objects when the providers are unscoped.
 */
package com.meldetor.classbuzz.view.main.group;

import androidx.fragment.app.Fragment;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TemplateGroupActivity_MembersInjector implements MembersInjector<TemplateGroupActivity> {
  /**
   * Source of the fragment dispatcher that the base activity receives; it is read only inside
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  private final Provider<TemplateGroupPresenter> presenterProvider;

  private final Provider<RxUniversalAdapter> adapterProvider;

  public TemplateGroupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<TemplateGroupPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static entry point that returns the injector as the plain MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<TemplateGroupActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<TemplateGroupPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    return new TemplateGroupActivity_MembersInjector(
        fragmentInjectorProvider,
        maintenanceMangerProvider,
        analyticsActivityProvider,
        presenterProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(TemplateGroupActivity instance) {
    // Base-class fields are set before this class's own, so the inherited members are already in
    // place when the presenter and adapter are assigned.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceMangerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsActivity(instance, analyticsActivityProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes straight to the field, which therefore cannot be private and must stay visible to this
   * package.
   */
  public static void injectPresenter(TemplateGroupActivity instance,
      TemplateGroupPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field assignment as injectPresenter; the adapter passed in is stored as given,
   * with no check for null.
   */
  public static void injectAdapter(TemplateGroupActivity instance, RxUniversalAdapter adapter) {
    instance.adapter = adapter;
  }
}
