/*
 * Populates a SharePostActivity's injected fields from five providers captured at construction.
 * injectMembers draws one value per provider, sets the fragment injector, maintenanceManger and
 * analytics fields through BaseActivity_MembersInjector, then the presenter and
 * builderAnalyticsManager through this class's own setters. The BaseActivity-level fields are
 * always assigned before the SharePostActivity ones within one call. The static create method
 * returns the same injector as the constructor.
 */
package com.meldetor.classbuzz.view.share;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SharePostActivity_MembersInjector implements MembersInjector<SharePostActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  private final Provider<SharePostPresenter> presenterProvider;

  private final Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider;

  public SharePostActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<SharePostPresenter> presenterProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
    this.presenterProvider = presenterProvider;
    this.builderAnalyticsManagerProvider = builderAnalyticsManagerProvider;
  }

  /**
   * The argument order matches the constructor; each provider has a distinct type, so mixing them
   * up fails to compile.
   */
  public static MembersInjector<SharePostActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<SharePostPresenter> presenterProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    return new SharePostActivity_MembersInjector(fragmentInjectorProvider, maintenanceMangerProvider, analyticsActivityProvider, presenterProvider, builderAnalyticsManagerProvider);
  }

  /**
   * A provider's get() may construct a new object on every call, so each injected activity
   * receives its own presenter unless that provider is scoped.
   */
  @Override
  public void injectMembers(SharePostActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceMangerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsActivity(instance, analyticsActivityProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBuilderAnalyticsManager(instance, builderAnalyticsManagerProvider.get());
  }

  /**
   * Direct field write with no null check; presenter must be visible in this package for the
   * assignment to compile.
   */
  public static void injectPresenter(SharePostActivity instance, SharePostPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same pattern as injectPresenter, letting a caller set builderAnalyticsManager with a value it
   * already holds.
   */
  public static void injectBuilderAnalyticsManager(SharePostActivity instance,
      BuilderAnalyticsManager builderAnalyticsManager) {
    instance.builderAnalyticsManager = builderAnalyticsManager;
  }
}
