/*
 * Supplies an RxUniversalAdapter by passing a ColorHolderManager from its provider to the static
 * EditTextStickerActivity.Module.adapter method. get goes through provideInstance to proxyAdapter,
 * reading the provider once per call and caching nothing.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditTextStickerActivity_Module_AdapterFactory implements Factory<RxUniversalAdapter> {
  private final Provider<ColorHolderManager> colorHolderManagerProvider;

  public EditTextStickerActivity_Module_AdapterFactory(
      Provider<ColorHolderManager> colorHolderManagerProvider) {
    this.colorHolderManagerProvider = colorHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    return provideInstance(colorHolderManagerProvider);
  }

  public static RxUniversalAdapter provideInstance(
      Provider<ColorHolderManager> colorHolderManagerProvider) {
    return proxyAdapter(colorHolderManagerProvider.get());
  }

  public static EditTextStickerActivity_Module_AdapterFactory create(
      Provider<ColorHolderManager> colorHolderManagerProvider) {
    return new EditTextStickerActivity_Module_AdapterFactory(colorHolderManagerProvider);
  }

  public static RxUniversalAdapter proxyAdapter(ColorHolderManager colorHolderManager) {
    // checkNotNull turns a null adapter from Module.adapter into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(EditTextStickerActivity.Module.adapter(colorHolderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
