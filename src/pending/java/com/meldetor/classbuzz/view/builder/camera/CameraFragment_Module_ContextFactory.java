/*
 * Derives the Context binding from an Activity: get() resolves the Activity through
 * activityProvider and passes it to CameraFragment.Module.context, rejecting a null result. Its
 * input is an Activity, not the fragment, so this factory depends on whatever binding supplies
 * Activity, such as the one CameraFragment_Module_ActivityFactory builds.
 */
package com.meldetor.classbuzz.view.builder.camera;

import android.app.Activity;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraFragment_Module_ContextFactory implements Factory<Context> {

  private final CameraFragment.Module module;

  private final Provider<Activity> activityProvider;

  public CameraFragment_Module_ContextFactory(
      CameraFragment.Module module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, activityProvider);
  }

  public static Context provideInstance(
      CameraFragment.Module module, Provider<Activity> activityProvider) {
    return proxyContext(module, activityProvider.get());
  }

  public static CameraFragment_Module_ContextFactory create(
      CameraFragment.Module module, Provider<Activity> activityProvider) {
    return new CameraFragment_Module_ContextFactory(module, activityProvider);
  }

  public static Context proxyContext(
      CameraFragment.Module instance, Activity activity) {
    // A null Context from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.context(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
