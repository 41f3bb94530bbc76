/*
 * Supplies a TextHelper for Dagger by combining a FontProvider and a
 * CameraPreviewPresenter.AndroidProvider, each taken from its own provider, through the module's
 * textHelper method. get() delegates to provideInstance, which resolves both dependencies and
 * calls proxyTextHelper; that static entry point can also be used directly with values already at
 * hand. A null result from the module is rejected.
 */
package com.meldetor.classbuzz.view.builder.camera;

import com.meldetor.classbuzz.utils.text.FontProvider;
import com.meldetor.classbuzz.utils.text.TextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraPreviewFragment_Module_TextHelperFactory implements Factory<TextHelper> {
  private final CameraPreviewFragment.Module module;

  private final Provider<FontProvider> fontProvider;

  private final Provider<CameraPreviewPresenter.AndroidProvider> androidProvider;

  public CameraPreviewFragment_Module_TextHelperFactory(CameraPreviewFragment.Module module,
      Provider<FontProvider> fontProvider,
      Provider<CameraPreviewPresenter.AndroidProvider> androidProvider) {
    this.module = module;
    this.fontProvider = fontProvider;
    this.androidProvider = androidProvider;
  }

  @Override
  public TextHelper get() {
    return provideInstance(module, fontProvider, androidProvider);
  }

  public static TextHelper provideInstance(CameraPreviewFragment.Module module,
      Provider<FontProvider> fontProvider,
      Provider<CameraPreviewPresenter.AndroidProvider> androidProvider) {
    // The font provider is resolved before the Android provider, and both are fetched fresh on
    // every call.
    return proxyTextHelper(module, fontProvider.get(), androidProvider.get());
  }

  public static CameraPreviewFragment_Module_TextHelperFactory create(
      CameraPreviewFragment.Module module, Provider<FontProvider> fontProvider,
      Provider<CameraPreviewPresenter.AndroidProvider> androidProvider) {
    return new CameraPreviewFragment_Module_TextHelperFactory(module, fontProvider, androidProvider);
  }

  public static TextHelper proxyTextHelper(CameraPreviewFragment.Module instance,
      FontProvider fontProvider, CameraPreviewPresenter.AndroidProvider provider) {
    // checkNotNull throws with this message when textHelper returns null, keeping the binding's
    // non-null contract.
    return Preconditions.checkNotNull(instance.textHelper(fontProvider, provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
