/*
 * Fills the injectable fields of a PostHistoryActivity that already exists, rather than creating
 * one. injectMembers first sets the three base-activity members through the static helpers of
 * BaseActivity_MembersInjector: the fragment injector, the maintenance manager and the analytics
 * activity. Then it sets this activity's own presenter and adapter. Each provider is asked once
 * per injectMembers call.
 */
package com.meldetor.classbuzz.view.history;

import androidx.fragment.app.Fragment;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostHistoryActivity_MembersInjector implements MembersInjector<PostHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  private final Provider<PostHistoryPresenter> presenterProvider;

  private final Provider<RxUniversalAdapter> adapterProvider;

  /**
   * Stores the five providers. None is called until injectMembers runs.
   */
  public PostHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<PostHistoryPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns a new injector around the given providers, typed as the MembersInjector interface.
   */
  public static MembersInjector<PostHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<PostHistoryPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    return new PostHistoryActivity_MembersInjector(
        fragmentInjectorProvider,
        maintenanceMangerProvider,
        analyticsActivityProvider,
        presenterProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(PostHistoryActivity instance) {
    // The base-class members are set before the subclass's own fields. The helper names, such as
    // injectMaintenanceManger, must match the ones declared on BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceMangerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsActivity(instance, analyticsActivityProvider.get());
    // Each value comes from its provider at this point. If a provider throws, the fields after it
    // stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(PostHistoryActivity instance, PostHistoryPresenter presenter) {
    // Writes the field directly, so presenter must be visible from this package. The static form
    // also lets other injectors set the field without a provider.
    instance.presenter = presenter;
  }

  public static void injectAdapter(PostHistoryActivity instance, RxUniversalAdapter adapter) {
    // Same direct field write as injectPresenter, for the adapter field.
    instance.adapter = adapter;
  }
}
