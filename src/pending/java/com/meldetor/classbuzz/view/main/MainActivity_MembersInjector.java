/*
 * Fills a MainActivity's injected fields from eight providers. The providers are stored at
 * construction, or through create. injectMembers resolves each one in turn: the first three values
 * go through the shared BaseActivity_MembersInjector setters, and the remaining five go through
 * this class's static setters. Those setters write fields directly and can also be called on their
 * own.
 */
package com.meldetor.classbuzz.view.main;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.deeplinks.DeepLinkManager;
import com.meldetor.classbuzz.firebase.auth.FirebaseAuthenticator;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.shared.PlayServicesHelper;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call resolves them again. Whether
   * an object is reused depends on the scope of its binding.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  private final Provider<MainActivityPresenter> presenterProvider;

  /**
   * SectionsPagerAdapter_Factory can supply this provider. It builds a new adapter on each get,
   * around the MainActivity that its own provider returns.
   */
  private final Provider<SectionsPagerAdapter> sectionsPagerAdapterProvider;

  private final Provider<PlayServicesHelper> playServicesHelperProvider;

  private final Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<MainActivityPresenter> presenterProvider,
      Provider<SectionsPagerAdapter> sectionsPagerAdapterProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider,
      Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
    this.presenterProvider = presenterProvider;
    this.sectionsPagerAdapterProvider = sectionsPagerAdapterProvider;
    this.playServicesHelperProvider = playServicesHelperProvider;
    this.firebaseAuthenticatorProvider = firebaseAuthenticatorProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<MainActivityPresenter> presenterProvider,
      Provider<SectionsPagerAdapter> sectionsPagerAdapterProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider,
      Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new MainActivity_MembersInjector(fragmentInjectorProvider, maintenanceMangerProvider, analyticsActivityProvider, presenterProvider, sectionsPagerAdapterProvider, playServicesHelperProvider, firebaseAuthenticatorProvider, deepLinkManagerProvider);
  }

  /**
   * Values are fetched one at a time, immediately before each assignment. If a provider throws
   * partway through, only the fields before it are set.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The base setters run first, so the base fields are set before presenter, adapter, helper,
    // authenticator and deep link manager.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceMangerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsActivity(instance, analyticsActivityProvider.get());
    // MainActivityPresenter_Factory can serve as presenterProvider. It creates a new presenter on
    // each get.
    injectPresenter(instance, presenterProvider.get());
    injectSectionsPagerAdapter(instance, sectionsPagerAdapterProvider.get());
    injectPlayServicesHelper(instance, playServicesHelperProvider.get());
    injectFirebaseAuthenticator(instance, firebaseAuthenticatorProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
  }

  /**
   * Plain field write. It does no null check and has no effect beyond the assignment.
   */
  public static void injectPresenter(MainActivity instance, MainActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSectionsPagerAdapter(MainActivity instance,
      SectionsPagerAdapter sectionsPagerAdapter) {
    instance.sectionsPagerAdapter = sectionsPagerAdapter;
  }

  public static void injectPlayServicesHelper(MainActivity instance,
      PlayServicesHelper playServicesHelper) {
    instance.playServicesHelper = playServicesHelper;
  }

  public static void injectFirebaseAuthenticator(MainActivity instance,
      FirebaseAuthenticator firebaseAuthenticator) {
    instance.firebaseAuthenticator = firebaseAuthenticator;
  }

  /**
   * This is the last setter that injectMembers calls, so deepLinkManager is the final field
   * filled.
   */
  public static void injectDeepLinkManager(MainActivity instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }
}
