/*
 * Gives Dagger the Function0<CanvasSize> that the AndroidProvider, MotionViewAndroidProvider and
 * TextHelper factories here take as their canvas-size input. The function comes from
 * module.canvasSize applied to the BuilderFragment. get() resolves the fragment through
 * provideInstance, and proxyCanvasSize checks that the result is not null.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.CanvasSize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class BuilderBackgroundFragmentModule_CanvasSizeFactory implements Factory<Function0<CanvasSize>> {
  private final BuilderBackgroundFragmentModule module;

  private final Provider<BuilderFragment> fragmentProvider;

  public BuilderBackgroundFragmentModule_CanvasSizeFactory(BuilderBackgroundFragmentModule module,
      Provider<BuilderFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Function0<CanvasSize> get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Function0<CanvasSize> provideInstance(BuilderBackgroundFragmentModule module,
      Provider<BuilderFragment> fragmentProvider) {
    // The fragment is fetched on each call, so every get() returns whatever the module builds for
    // the fragment current at that time.
    return proxyCanvasSize(module, fragmentProvider.get());
  }

  public static BuilderBackgroundFragmentModule_CanvasSizeFactory create(
      BuilderBackgroundFragmentModule module, Provider<BuilderFragment> fragmentProvider) {
    return new BuilderBackgroundFragmentModule_CanvasSizeFactory(module, fragmentProvider);
  }

  public static Function0<CanvasSize> proxyCanvasSize(BuilderBackgroundFragmentModule module,
      BuilderFragment fragment) {
    // A null function from the module is refused here with a NullPointerException, rather than
    // failing later when invoke() is called.
    return Preconditions.checkNotNull(module.canvasSize(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
