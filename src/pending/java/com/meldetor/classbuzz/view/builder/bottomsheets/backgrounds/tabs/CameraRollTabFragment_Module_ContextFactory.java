/*
 * Supplies a Context for injection by taking an Activity from its provider and passing it to the
 * module's context method. The instance method get calls the static provideInstance, which
 * resolves the provider and calls proxyContext. Callers holding an Activity can call proxyContext
 * directly, and create is a static alternative to the constructor.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import android.app.Activity;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraRollTabFragment_Module_ContextFactory
    implements Factory<Context> {
  private final CameraRollTabFragment.Module module;

  private final Provider<Activity> activityProvider;

  public CameraRollTabFragment_Module_ContextFactory(CameraRollTabFragment.Module module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, activityProvider);
  }

  public static Context provideInstance(CameraRollTabFragment.Module module,
      Provider<Activity> activityProvider) {
    // The Activity is fetched from the provider on each get call and is not cached in this
    // factory.
    return proxyContext(module, activityProvider.get());
  }

  public static CameraRollTabFragment_Module_ContextFactory create(
      CameraRollTabFragment.Module module, Provider<Activity> activityProvider) {
    return new CameraRollTabFragment_Module_ContextFactory(module, activityProvider);
  }

  public static Context proxyContext(CameraRollTabFragment.Module instance, Activity activity) {
    // checkNotNull throws a NullPointerException with this message if the module's context method
    // returns null, so a missing Context fails during injection.
    return Preconditions.checkNotNull(instance.context(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
