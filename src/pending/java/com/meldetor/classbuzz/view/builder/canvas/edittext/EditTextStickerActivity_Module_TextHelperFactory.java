/*
 * Supplies a TextHelper through the static EditTextStickerActivity.Module.textHelper, given a
 * FontProvider and the activity from two providers; unlike the Companion variant, it needs no
 * module instance. get delegates to provideInstance, which reads the font provider first, then the
 * activity, and then calls proxyTextHelper.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext;

import com.meldetor.classbuzz.utils.text.FontProvider;
import com.meldetor.classbuzz.utils.text.TextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditTextStickerActivity_Module_TextHelperFactory implements Factory<TextHelper> {
  /**
   * Holds a Provider of FontProvider; calling get on it returns the FontProvider itself.
   */
  private final Provider<FontProvider> fontProvider;

  private final Provider<EditTextStickerActivity> activityProvider;

  public EditTextStickerActivity_Module_TextHelperFactory(Provider<FontProvider> fontProvider,
      Provider<EditTextStickerActivity> activityProvider) {
    this.fontProvider = fontProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public TextHelper get() {
    return provideInstance(fontProvider, activityProvider);
  }

  public static TextHelper provideInstance(Provider<FontProvider> fontProvider,
      Provider<EditTextStickerActivity> activityProvider) {
    return proxyTextHelper(fontProvider.get(), activityProvider.get());
  }

  public static EditTextStickerActivity_Module_TextHelperFactory create(
      Provider<FontProvider> fontProvider, Provider<EditTextStickerActivity> activityProvider) {
    return new EditTextStickerActivity_Module_TextHelperFactory(fontProvider, activityProvider);
  }

  public static TextHelper proxyTextHelper(FontProvider fontProvider, EditTextStickerActivity activity) {
    // A null from Module.textHelper becomes a NullPointerException here instead of a null return.
    return Preconditions.checkNotNull(EditTextStickerActivity.Module.textHelper(fontProvider, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
