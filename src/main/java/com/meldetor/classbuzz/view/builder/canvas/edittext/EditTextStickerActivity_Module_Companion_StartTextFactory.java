/*
 * Supplies a SelectedSticker.Text to Dagger by calling startText on a Module.Companion instance,
 * passing the activity taken from a provider. get delegates to provideInstance, which pulls the
 * activity and hands it to proxyStartText. Each get call therefore reads the provider and calls
 * startText again, and this class caches no result.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext;

import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditTextStickerActivity_Module_Companion_StartTextFactory implements Factory<SelectedSticker.Text> {
  /**
   * The receiver for startText is fixed at construction and used by every get call. The static
   * methods take it as an argument, so they can run without a factory object.
   */
  private final EditTextStickerActivity.Module.Companion module;

  private final Provider<EditTextStickerActivity> activityProvider;

  public EditTextStickerActivity_Module_Companion_StartTextFactory(
      EditTextStickerActivity.Module.Companion module,
      Provider<EditTextStickerActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectedSticker.Text get() {
    return provideInstance(module, activityProvider);
  }

  public static SelectedSticker.Text provideInstance(EditTextStickerActivity.Module.Companion module,
      Provider<EditTextStickerActivity> activityProvider) {
    return proxyStartText(module, activityProvider.get());
  }

  public static EditTextStickerActivity_Module_Companion_StartTextFactory create(
      EditTextStickerActivity.Module.Companion module,
      Provider<EditTextStickerActivity> activityProvider) {
    return new EditTextStickerActivity_Module_Companion_StartTextFactory(module, activityProvider);
  }

  public static SelectedSticker.Text proxyStartText(EditTextStickerActivity.Module.Companion instance,
      EditTextStickerActivity activity) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if startText
    // returns null, so get never returns null.
    return Preconditions.checkNotNull(instance.startText(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
