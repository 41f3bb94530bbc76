/*
 * Supplies a TextHelper by calling textHelper on a held Module.Companion instance, passing a
 * FontProvider and the activity, each from its own provider. get passes through provideInstance,
 * which reads the font provider before the activity provider and then calls proxyTextHelper.
 * Nothing is cached between calls.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext;

import com.meldetor.classbuzz.utils.text.FontProvider;
import com.meldetor.classbuzz.utils.text.TextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditTextStickerActivity_Module_Companion_TextHelperFactory implements Factory<TextHelper> {
  private final EditTextStickerActivity.Module.Companion module;

  /**
   * Despite its name, this field is a Provider of FontProvider, not a FontProvider itself; its get
   * yields the FontProvider that is handed to textHelper.
   */
  private final Provider<FontProvider> fontProvider;

  private final Provider<EditTextStickerActivity> activityProvider;

  public EditTextStickerActivity_Module_Companion_TextHelperFactory(
      EditTextStickerActivity.Module.Companion module, Provider<FontProvider> fontProvider,
      Provider<EditTextStickerActivity> activityProvider) {
    this.module = module;
    this.fontProvider = fontProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public TextHelper get() {
    return provideInstance(module, fontProvider, activityProvider);
  }

  public static TextHelper provideInstance(EditTextStickerActivity.Module.Companion module,
      Provider<FontProvider> fontProvider, Provider<EditTextStickerActivity> activityProvider) {
    return proxyTextHelper(module, fontProvider.get(), activityProvider.get());
  }

  public static EditTextStickerActivity_Module_Companion_TextHelperFactory create(
      EditTextStickerActivity.Module.Companion module, Provider<FontProvider> fontProvider,
      Provider<EditTextStickerActivity> activityProvider) {
    return new EditTextStickerActivity_Module_Companion_TextHelperFactory(module, fontProvider, activityProvider);
  }

  public static TextHelper proxyTextHelper(EditTextStickerActivity.Module.Companion instance,
      FontProvider fontProvider, EditTextStickerActivity activity) {
    // The argument order is font provider, then activity, matching the companion's textHelper
    // call; a null result throws a NullPointerException.
    return Preconditions.checkNotNull(instance.textHelper(fontProvider, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
