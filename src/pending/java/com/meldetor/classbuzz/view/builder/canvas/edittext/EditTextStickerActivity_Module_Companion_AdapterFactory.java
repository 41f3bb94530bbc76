/*
 * Supplies an RxUniversalAdapter by calling adapter on a held Module.Companion instance, with a
 * ColorHolderManager from its provider. The module instance is fixed at construction and shared by
 * every get call. The manager is fetched anew each time through provideInstance and handed to
 * proxyAdapter.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditTextStickerActivity_Module_Companion_AdapterFactory implements Factory<RxUniversalAdapter> {
  /**
   * Receiver for the adapter call. provideInstance and proxyAdapter take it explicitly so they can
   * run without a factory object.
   */
  private final EditTextStickerActivity.Module.Companion module;

  private final Provider<ColorHolderManager> colorHolderManagerProvider;

  public EditTextStickerActivity_Module_Companion_AdapterFactory(
      EditTextStickerActivity.Module.Companion module,
      Provider<ColorHolderManager> colorHolderManagerProvider) {
    this.module = module;
    this.colorHolderManagerProvider = colorHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    return provideInstance(module, colorHolderManagerProvider);
  }

  public static RxUniversalAdapter provideInstance(
      EditTextStickerActivity.Module.Companion module,
      Provider<ColorHolderManager> colorHolderManagerProvider) {
    return proxyAdapter(module, colorHolderManagerProvider.get());
  }

  public static EditTextStickerActivity_Module_Companion_AdapterFactory create(
      EditTextStickerActivity.Module.Companion module,
      Provider<ColorHolderManager> colorHolderManagerProvider) {
    return new EditTextStickerActivity_Module_Companion_AdapterFactory(module, colorHolderManagerProvider);
  }

  public static RxUniversalAdapter proxyAdapter(EditTextStickerActivity.Module.Companion instance,
      ColorHolderManager colorHolderManager) {
    // Fails with a NullPointerException if the companion's adapter method returns null.
    return Preconditions.checkNotNull(instance.adapter(colorHolderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
