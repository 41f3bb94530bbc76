/*
 * Builds the BuilderFragmentPresenter.AndroidProvider from three inputs: a Context, the
 * BuilderFragment and a Function0 that yields a CanvasSize. Each get() resolves all three
 * providers afresh in provideInstance and hands the values to proxyAndroidProvider. That method
 * calls module.androidProvider and turns a null result into an exception. The static create and
 * proxyAndroidProvider methods let a caller build the factory, or call the module directly,
 * without going through get().
 */
package com.meldetor.classbuzz.view.builder.canvas;

import android.content.Context;

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.CanvasSize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class BuilderBackgroundFragmentModule_AndroidProviderFactory implements Factory<BuilderFragmentPresenter.AndroidProvider> {
  private final BuilderBackgroundFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BuilderFragment> fragmentProvider;

  /**
   * Supplies a Function0 rather than a CanvasSize itself; whoever receives it gets the size by
   * calling invoke().
   */
  private final Provider<Function0<CanvasSize>> canvasSizeProvider;

  public BuilderBackgroundFragmentModule_AndroidProviderFactory(
      BuilderBackgroundFragmentModule module, Provider<Context> contextProvider,
      Provider<BuilderFragment> fragmentProvider,
      Provider<Function0<CanvasSize>> canvasSizeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.canvasSizeProvider = canvasSizeProvider;
  }

  @Override
  public BuilderFragmentPresenter.AndroidProvider get() {
    return provideInstance(module, contextProvider, fragmentProvider, canvasSizeProvider);
  }

  public static BuilderFragmentPresenter.AndroidProvider provideInstance(BuilderBackgroundFragmentModule module,
      Provider<Context> contextProvider, Provider<BuilderFragment> fragmentProvider,
      Provider<Function0<CanvasSize>> canvasSizeProvider) {
    // Providers are resolved in argument order (context, then fragment, then canvas size) on every
    // get(). Nothing is cached here, so whether the same instances come back depends on how those
    // providers are scoped.
    return proxyAndroidProvider(module, contextProvider.get(), fragmentProvider.get(), canvasSizeProvider.get());
  }

  public static BuilderBackgroundFragmentModule_AndroidProviderFactory create(
      BuilderBackgroundFragmentModule module, Provider<Context> contextProvider,
      Provider<BuilderFragment> fragmentProvider,
      Provider<Function0<CanvasSize>> canvasSizeProvider) {
    return new BuilderBackgroundFragmentModule_AndroidProviderFactory(module, contextProvider, fragmentProvider, canvasSizeProvider);
  }

  public static BuilderFragmentPresenter.AndroidProvider proxyAndroidProvider(
      BuilderBackgroundFragmentModule module, Context context, BuilderFragment fragment,
      Function0<CanvasSize> canvasSize) {
    return Preconditions.checkNotNull(module.androidProvider(context, fragment, canvasSize), "Cannot return null from a non-@Nullable @Provides method");
  }
}
