/*
 * Supplies Dagger with an Activity that the module derives from a BuilderFragment. Each get() goes
 * through provideInstance, which looks up the fragment at that moment. It then calls
 * proxyActivity, which asks module.activity for the result and rejects null.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuilderBackgroundFragmentModule_ActivityFactory implements Factory<Activity> {
  /**
   * Module whose activity method does the real work; the same instance serves every get() call
   * made on this factory.
   */
  private final BuilderBackgroundFragmentModule module;

  private final Provider<BuilderFragment> fragmentProvider;

  public BuilderBackgroundFragmentModule_ActivityFactory(BuilderBackgroundFragmentModule module,
      Provider<BuilderFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Activity provideInstance(BuilderBackgroundFragmentModule module,
      Provider<BuilderFragment> fragmentProvider) {
    return proxyActivity(module, fragmentProvider.get());
  }

  public static BuilderBackgroundFragmentModule_ActivityFactory create(
      BuilderBackgroundFragmentModule module, Provider<BuilderFragment> fragmentProvider) {
    return new BuilderBackgroundFragmentModule_ActivityFactory(module, fragmentProvider);
  }

  public static Activity proxyActivity(BuilderBackgroundFragmentModule module,
      BuilderFragment fragment) {
    // If module.activity returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches the injection site.
    return Preconditions.checkNotNull(module.activity(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
