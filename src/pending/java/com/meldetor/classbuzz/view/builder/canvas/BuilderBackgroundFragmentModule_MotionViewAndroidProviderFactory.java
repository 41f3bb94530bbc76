/*
 * Builds MotionViewPresenter.AndroidProvider from a single input, the canvas-size function, via
 * module.motionViewAndroidProvider. Unlike the BuilderFragmentPresenter.AndroidProvider factory,
 * it needs neither a Context nor the fragment. Its output is the type the EntityCreator factory
 * takes as its androidProvider input.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import com.meldetor.classbuzz.view.builder.canvas.motionview.MotionViewPresenter;
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.CanvasSize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class BuilderBackgroundFragmentModule_MotionViewAndroidProviderFactory implements Factory<MotionViewPresenter.AndroidProvider> {
  private final BuilderBackgroundFragmentModule module;

  /**
   * Provider of the size function; its get() is called once per get() on this factory.
   */
  private final Provider<Function0<CanvasSize>> canvasSizeProvider;

  public BuilderBackgroundFragmentModule_MotionViewAndroidProviderFactory(
      BuilderBackgroundFragmentModule module,
      Provider<Function0<CanvasSize>> canvasSizeProvider) {
    this.module = module;
    this.canvasSizeProvider = canvasSizeProvider;
  }

  @Override
  public MotionViewPresenter.AndroidProvider get() {
    return provideInstance(module, canvasSizeProvider);
  }

  public static MotionViewPresenter.AndroidProvider provideInstance(
      BuilderBackgroundFragmentModule module,
      Provider<Function0<CanvasSize>> canvasSizeProvider) {
    // Only the function is passed on; no CanvasSize value is computed at this point.
    return proxyMotionViewAndroidProvider(module, canvasSizeProvider.get());
  }

  public static BuilderBackgroundFragmentModule_MotionViewAndroidProviderFactory create(
      BuilderBackgroundFragmentModule module,
      Provider<Function0<CanvasSize>> canvasSizeProvider) {
    return new BuilderBackgroundFragmentModule_MotionViewAndroidProviderFactory(module, canvasSizeProvider);
  }

  public static MotionViewPresenter.AndroidProvider proxyMotionViewAndroidProvider(
      BuilderBackgroundFragmentModule module, Function0<CanvasSize> canvasSize) {
    // A null from the module fails fast with a NullPointerException when the dependency is
    // requested, not later where it is used.
    return Preconditions.checkNotNull(module.motionViewAndroidProvider(canvasSize), "Cannot return null from a non-@Nullable @Provides method");
  }
}
