/*
 * Supplies MotionViewEvents by handing the BuilderFragment to module.motionViewEvents and
 * returning the non-null result. get() goes through provideInstance, which resolves the fragment,
 * and then through proxyMotionViewEvents, the same chain the other fragment-based factories here
 * use.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuilderBackgroundFragmentModule_MotionViewEventsFactory implements Factory<MotionViewEvents> {
  private final BuilderBackgroundFragmentModule module;

  /**
   * Resolved on each get() and never stored, so the factory itself keeps no fragment reference
   * between calls.
   */
  private final Provider<BuilderFragment> fragmentProvider;

  public BuilderBackgroundFragmentModule_MotionViewEventsFactory(
      BuilderBackgroundFragmentModule module, Provider<BuilderFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MotionViewEvents get() {
    return provideInstance(module, fragmentProvider);
  }

  public static MotionViewEvents provideInstance(BuilderBackgroundFragmentModule module,
      Provider<BuilderFragment> fragmentProvider) {
    return proxyMotionViewEvents(module, fragmentProvider.get());
  }

  public static BuilderBackgroundFragmentModule_MotionViewEventsFactory create(
      BuilderBackgroundFragmentModule module, Provider<BuilderFragment> fragmentProvider) {
    return new BuilderBackgroundFragmentModule_MotionViewEventsFactory(module, fragmentProvider);
  }

  public static MotionViewEvents proxyMotionViewEvents(BuilderBackgroundFragmentModule module,
      BuilderFragment fragment) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.motionViewEvents(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
