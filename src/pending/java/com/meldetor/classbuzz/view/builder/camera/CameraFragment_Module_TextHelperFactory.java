/*
 * Creates the TextHelper by giving CameraFragment.Module.textHelper a FontProvider and the
 * CameraFragmentPresenter.AndroidProvider. get() passes the module and both providers to
 * provideInstance, which resolves them and hands the values to proxyTextHelper for the module call
 * and the null check.
 */
package com.meldetor.classbuzz.view.builder.camera;

import com.meldetor.classbuzz.utils.text.FontProvider;
import com.meldetor.classbuzz.utils.text.TextHelper;
import com.meldetor.classbuzz.view.builder.camera.CameraFragmentPresenter.AndroidProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraFragment_Module_TextHelperFactory implements Factory<TextHelper> {

  private final CameraFragment.Module module;

  /**
   * This field holds a Provider of FontProvider; calling get() on it returns the FontProvider
   * itself.
   */
  private final Provider<FontProvider> fontProvider;

  private final Provider<AndroidProvider> androidProvider;

  public CameraFragment_Module_TextHelperFactory(
      CameraFragment.Module module,
      Provider<FontProvider> fontProvider,
      Provider<AndroidProvider> androidProvider) {
    this.module = module;
    this.fontProvider = fontProvider;
    this.androidProvider = androidProvider;
  }

  @Override
  public TextHelper get() {
    return provideInstance(module, fontProvider, androidProvider);
  }

  public static TextHelper provideInstance(
      CameraFragment.Module module,
      Provider<FontProvider> fontProvider,
      Provider<AndroidProvider> androidProvider) {
    // The FontProvider is resolved before the AndroidProvider, because Java evaluates arguments
    // left to right.
    return proxyTextHelper(module, fontProvider.get(), androidProvider.get());
  }

  public static CameraFragment_Module_TextHelperFactory create(
      CameraFragment.Module module,
      Provider<FontProvider> fontProvider,
      Provider<AndroidProvider> androidProvider) {
    return new CameraFragment_Module_TextHelperFactory(module, fontProvider, androidProvider);
  }

  public static TextHelper proxyTextHelper(
      CameraFragment.Module instance,
      FontProvider fontProvider,
      AndroidProvider androidProvider) {
    // A null TextHelper from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.textHelper(fontProvider, androidProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
