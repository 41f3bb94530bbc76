/*
 * Populates a TipListActivity's injected fields from five providers kept since construction.
 * injectMembers draws one value per provider, passing the fragment injector, maintenanceManger and
 * analytics values to BaseActivity_MembersInjector and then setting adapter and presenter through
 * this class's setters. The adapter and presenter are thus assigned after the BaseActivity-level
 * fields. The create method builds the same injector as the constructor.
 */
package com.meldetor.classbuzz.view.settings.quicktips.list;

import androidx.fragment.app.Fragment;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TipListActivity_MembersInjector implements MembersInjector<TipListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  private final Provider<RxUniversalAdapter> adapterProvider;

  private final Provider<TipListPresenter> presenterProvider;

  public TipListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<RxUniversalAdapter> adapterProvider, Provider<TipListPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Parameter order matches the constructor; the five providers have distinct types, so a mismatch
   * fails to compile.
   */
  public static MembersInjector<TipListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<RxUniversalAdapter> adapterProvider, Provider<TipListPresenter> presenterProvider) {
    return new TipListActivity_MembersInjector(fragmentInjectorProvider, maintenanceMangerProvider, analyticsActivityProvider, adapterProvider, presenterProvider);
  }

  /**
   * Every call asks each provider again, so injecting two activities yields two adapters unless
   * the adapter provider is scoped.
   */
  @Override
  public void injectMembers(TipListActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceMangerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsActivity(instance, analyticsActivityProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight to the adapter field, which must be visible in this package; no null check is
   * made.
   */
  public static void injectAdapter(TipListActivity instance, RxUniversalAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same direct write for presenter, usable by callers that already hold a TipListPresenter.
   */
  public static void injectPresenter(TipListActivity instance, TipListPresenter presenter) {
    instance.presenter = presenter;
  }
}
