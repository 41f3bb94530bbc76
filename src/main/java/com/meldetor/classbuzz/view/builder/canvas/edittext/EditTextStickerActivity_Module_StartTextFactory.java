/*
 * Supplies a SelectedSticker.Text by passing the activity from its provider to the static
 * EditTextStickerActivity.Module.startText. Unlike the Companion variant, it needs no module
 * instance. get, provideInstance and proxyStartText form one chain, and nothing is cached, so
 * every get call reads the provider and calls startText anew.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext;

import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditTextStickerActivity_Module_StartTextFactory implements Factory<SelectedSticker.Text> {
  private final Provider<EditTextStickerActivity> activityProvider;

  public EditTextStickerActivity_Module_StartTextFactory(
      Provider<EditTextStickerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectedSticker.Text get() {
    return provideInstance(activityProvider);
  }

  public static SelectedSticker.Text provideInstance(
      Provider<EditTextStickerActivity> activityProvider) {
    return proxyStartText(activityProvider.get());
  }

  public static EditTextStickerActivity_Module_StartTextFactory create(
      Provider<EditTextStickerActivity> activityProvider) {
    return new EditTextStickerActivity_Module_StartTextFactory(activityProvider);
  }

  public static SelectedSticker.Text proxyStartText(EditTextStickerActivity activity) {
    // A null result from startText fails here with a NullPointerException instead of being
    // returned from get.
    return Preconditions.checkNotNull(EditTextStickerActivity.Module.startText(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
