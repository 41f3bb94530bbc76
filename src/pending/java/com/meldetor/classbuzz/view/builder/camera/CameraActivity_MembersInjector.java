/*
 * Injects a CameraActivity with six values: three fields inherited from its base activity and
 * three declared on CameraActivity itself. injectMembers takes one value from each provider and
 * sets the inherited fields first, through BaseActivity_MembersInjector. It then sets the camera
 * fields through the static inject methods below, which assign straight to the activity's fields.
 * For that reason those fields must be visible to this class in this package. Every value is
 * fetched from its provider at injection time, and nothing is cached in this class.
 */
package com.meldetor.classbuzz.view.builder.camera;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.analytics.Analytics;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  private final Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider;

  /**
   * Supplies the value stored in CameraActivity.snapshotsId. The same boxed Long binding type is
   * also taken by CameraFragmentPresenter_Factory, which unboxes it.
   */
  private final Provider<Long> snapshotsIdProvider;

  private final Provider<Analytics> analyticsProvider;

  public CameraActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider,
      Provider<Long> snapshotsIdProvider,
      Provider<Analytics> analyticsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
    this.cameraSnapshotsManagerProvider = cameraSnapshotsManagerProvider;
    this.snapshotsIdProvider = snapshotsIdProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static counterpart of the constructor. Because the arguments are matched by position, they
   * must arrive in the same order as the fields.
   */
  public static MembersInjector<CameraActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider,
      Provider<Long> snapshotsIdProvider,
      Provider<Analytics> analyticsProvider) {
    return new CameraActivity_MembersInjector(
        fragmentInjectorProvider,
        maintenanceMangerProvider,
        analyticsActivityProvider,
        cameraSnapshotsManagerProvider,
        snapshotsIdProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    // Inherited fields are set first, through the base class's own injector, and the three fields
    // declared on CameraActivity follow. Each line asks its provider for a value at the moment it
    // runs.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceMangerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsActivity(instance, analyticsActivityProvider.get());
    injectCameraSnapshotsManager(instance, cameraSnapshotsManagerProvider.get());
    injectSnapshotsId(instance, snapshotsIdProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * A plain field assignment with no null check, so whatever the provider returns is stored
   * unchanged.
   */
  public static void injectCameraSnapshotsManager(
      CameraActivity instance, CameraSnapshotsManager cameraSnapshotsManager) {
    instance.cameraSnapshotsManager = cameraSnapshotsManager;
  }

  /**
   * The boxed Long is assigned directly to the field. Callers outside injectMembers can use this
   * method to set the id on an existing activity.
   */
  public static void injectSnapshotsId(CameraActivity instance, Long snapshotsId) {
    instance.snapshotsId = snapshotsId;
  }

  public static void injectAnalytics(CameraActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
