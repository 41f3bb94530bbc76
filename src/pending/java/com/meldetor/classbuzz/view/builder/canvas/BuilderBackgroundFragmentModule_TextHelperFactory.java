/*
 * Builds the TextHelper from a FontProvider and the canvas-size function by calling
 * module.textHelper. get() resolves both providers in provideInstance, font first, and
 * proxyTextHelper makes the module call and rejects null. The TextHelper produced this way is the
 * type the EntityCreator factory takes as its text helper input.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import com.meldetor.classbuzz.utils.text.FontProvider;
import com.meldetor.classbuzz.utils.text.TextHelper;
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.CanvasSize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class BuilderBackgroundFragmentModule_TextHelperFactory implements Factory<TextHelper> {
  private final BuilderBackgroundFragmentModule module;

  /**
   * Despite its name, this is a Provider of FontProvider; calling its get() yields the
   * FontProvider that is passed to the module.
   */
  private final Provider<FontProvider> fontProvider;

  private final Provider<Function0<CanvasSize>> canvasSizeProvider;

  public BuilderBackgroundFragmentModule_TextHelperFactory(
      BuilderBackgroundFragmentModule module, Provider<FontProvider> fontProvider,
      Provider<Function0<CanvasSize>> canvasSizeProvider) {
    this.module = module;
    this.fontProvider = fontProvider;
    this.canvasSizeProvider = canvasSizeProvider;
  }

  @Override
  public TextHelper get() {
    return provideInstance(module, fontProvider, canvasSizeProvider);
  }

  public static TextHelper provideInstance(BuilderBackgroundFragmentModule module,
      Provider<FontProvider> fontProvider, Provider<Function0<CanvasSize>> canvasSizeProvider) {
    // Both inputs are resolved on every call, font provider before canvas size. The module
    // receives the size function itself, not a measured CanvasSize.
    return proxyTextHelper(module, fontProvider.get(), canvasSizeProvider.get());
  }

  public static BuilderBackgroundFragmentModule_TextHelperFactory create(
      BuilderBackgroundFragmentModule module, Provider<FontProvider> fontProvider,
      Provider<Function0<CanvasSize>> canvasSizeProvider) {
    return new BuilderBackgroundFragmentModule_TextHelperFactory(module, fontProvider, canvasSizeProvider);
  }

  public static TextHelper proxyTextHelper(BuilderBackgroundFragmentModule module,
      FontProvider fontProvider, Function0<CanvasSize> canvasSize) {
    // Turns a null TextHelper from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.textHelper(fontProvider, canvasSize), "Cannot return null from a non-@Nullable @Provides method");
  }
}
