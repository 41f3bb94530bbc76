/*
 * Fills the injected fields of an already-created MaintenanceActivity. Two fragment injectors come
 * first, one for androidx support fragments and one for framework android.app.Fragment. They are
 * stored through DaggerAppCompatActivity_MembersInjector into fields of the base activity class.
 * The activity's own maintenanceManager field is set last. Each provider is read once per
 * injectMembers call.
 */
package com.meldetor.classbuzz.view.maintenance;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.shared.MaintenanceManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MaintenanceActivity_MembersInjector implements MembersInjector<MaintenanceActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Fully qualified because the androidx Fragment import already takes the short name Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceManagerProvider;

  public MaintenanceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.maintenanceManagerProvider = maintenanceManagerProvider;
  }

  public static MembersInjector<MaintenanceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceManagerProvider) {
    return new MaintenanceActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, maintenanceManagerProvider);
  }

  @Override
  public void injectMembers(MaintenanceActivity instance) {
    // Base-class injectors are set before the subclass field, so the support and framework
    // fragment injectors are in place before the maintenance manager.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectMaintenanceManager(instance, maintenanceManagerProvider.get());
  }

  public static void injectMaintenanceManager(MaintenanceActivity instance,
      MaintenanceManager maintenanceManager) {
    // A direct field write, which requires the maintenanceManager field to be visible to this
    // package.
    instance.maintenanceManager = maintenanceManager;
  }
}
