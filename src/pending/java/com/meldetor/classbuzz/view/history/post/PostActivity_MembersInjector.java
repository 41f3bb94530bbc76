/*
 * Fills the injectable fields of a PostActivity from five providers. injectMembers first passes
 * the fragment dispatcher, maintenance manager and analytics activity to the base activity's
 * static injectors, then sets the activity's own presenter and analytics fields through the two
 * static methods at the end. Each provider is resolved inside injectMembers, so values are taken
 * at injection time rather than when this injector is built.
 */
package com.meldetor.classbuzz.view.history.post;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.analytics.Analytics;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostActivity_MembersInjector implements MembersInjector<PostActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  private final Provider<PostPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public PostActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<PostPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PostActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<PostPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new PostActivity_MembersInjector(
        fragmentInjectorProvider,
        maintenanceMangerProvider,
        analyticsActivityProvider,
        presenterProvider,
        analyticsProvider);
  }

  /**
   * Providers are resolved one at a time in this order; if one throws, the fields after it stay
   * unset while those before it remain assigned.
   */
  @Override
  public void injectMembers(PostActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceMangerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsActivity(instance, analyticsActivityProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible from this package; it needs no
   * provider, so a caller that already holds a PostPresenter can use it.
   */
  public static void injectPresenter(PostActivity instance, PostPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write as injectPresenter, for the analytics field.
   */
  public static void injectAnalytics(PostActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
