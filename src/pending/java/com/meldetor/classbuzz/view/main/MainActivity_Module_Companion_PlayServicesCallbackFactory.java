/*
 * Supplies PlayServicesCallback values by calling playServicesCallback on a
 * MainActivity.Module.Companion instance. The Activity passed in comes from a provider at the time
 * of each get. A null return is rejected, so callers always receive a callback or an exception.
 */
package com.meldetor.classbuzz.view.main;

import android.app.Activity;

import com.meldetor.classbuzz.shared.PlayServicesCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Module_Companion_PlayServicesCallbackFactory implements Factory<PlayServicesCallback> {
  /**
   * The companion is held as a single instance, not through a provider, so every get calls the
   * same object.
   */
  private final MainActivity.Module.Companion module;

  private final Provider<Activity> activityProvider;

  public MainActivity_Module_Companion_PlayServicesCallbackFactory(
      MainActivity.Module.Companion module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlayServicesCallback get() {
    return provideInstance(module, activityProvider);
  }

  public static PlayServicesCallback provideInstance(MainActivity.Module.Companion module,
      Provider<Activity> activityProvider) {
    // The activity is resolved only now, at get time, not when the factory is created.
    return proxyPlayServicesCallback(module, activityProvider.get());
  }

  public static MainActivity_Module_Companion_PlayServicesCallbackFactory create(
      MainActivity.Module.Companion module, Provider<Activity> activityProvider) {
    return new MainActivity_Module_Companion_PlayServicesCallbackFactory(module, activityProvider);
  }

  public static PlayServicesCallback proxyPlayServicesCallback(MainActivity.Module.Companion instance,
      Activity activity) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // playServicesCallback returns null.
    return Preconditions.checkNotNull(instance.playServicesCallback(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
