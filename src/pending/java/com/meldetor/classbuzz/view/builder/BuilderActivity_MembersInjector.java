/*
 * Sets the injected fields of an existing BuilderActivity. injectMembers first fills the three
 * fields handled by BaseActivity_MembersInjector's static helpers, then assigns the presenter,
 * analytics manager and template directly. Each value comes from its provider at the moment of
 * injection. The static inject methods can also be called alone to set a single field without any
 * providers.
 */
package com.meldetor.classbuzz.view.builder;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.dao.SimpleTemplate;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuilderActivity_MembersInjector implements MembersInjector<BuilderActivity> {
  /**
   * Fetched once per injection; the DispatchingAndroidInjector it returns is set through the base
   * helper, not written here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  private final Provider<BuilderActivityPresenter> presenterProvider;

  private final Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider;

  /**
   * A SimpleTemplate provider; each injection asks it once.
   */
  private final Provider<SimpleTemplate> templateProvider;

  /**
   * Only stores the six providers; nothing is resolved until injectMembers runs.
   */
  public BuilderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<BuilderActivityPresenter> presenterProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider,
      Provider<SimpleTemplate> templateProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
    this.presenterProvider = presenterProvider;
    this.builderAnalyticsManagerProvider = builderAnalyticsManagerProvider;
    this.templateProvider = templateProvider;
  }

  public static MembersInjector<BuilderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<BuilderActivityPresenter> presenterProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider,
      Provider<SimpleTemplate> templateProvider) {
    return new BuilderActivity_MembersInjector(
        fragmentInjectorProvider,
        maintenanceMangerProvider,
        analyticsActivityProvider,
        presenterProvider,
        builderAnalyticsManagerProvider,
        templateProvider);
  }

  /**
   * Base fields go first, then this class's own. Every provider's get() runs once per call, so
   * injecting the same activity twice resolves everything again and replaces the earlier values.
   */
  @Override
  public void injectMembers(BuilderActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMaintenanceManger(
        instance, maintenanceMangerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsActivity(
        instance, analyticsActivityProvider.get());
    // These helpers write instance.presenter and similar fields directly, so the fields cannot be
    // private in BuilderActivity.
    injectPresenter(instance, presenterProvider.get());
    injectBuilderAnalyticsManager(instance, builderAnalyticsManagerProvider.get());
    injectTemplate(instance, templateProvider.get());
  }

  /**
   * Usable alone to set just the presenter, without the other providers.
   */
  public static void injectPresenter(
      BuilderActivity instance, BuilderActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * A plain field assignment; any earlier manager on the activity is replaced.
   */
  public static void injectBuilderAnalyticsManager(
      BuilderActivity instance, BuilderAnalyticsManager builderAnalyticsManager) {
    instance.builderAnalyticsManager = builderAnalyticsManager;
  }

  /**
   * Overwrites any template already on the activity; a null argument is stored as given.
   */
  public static void injectTemplate(BuilderActivity instance, SimpleTemplate template) {
    instance.template = template;
  }
}
