/*
 * Supplies UiActions by passing the activity from its provider to the static
 * EditTextStickerActivity.Module.uiActions. Every get reads the provider and calls uiActions anew
 * via provideInstance and proxyUiActions.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditTextStickerActivity_Module_UiActionsFactory implements Factory<UiActions> {
  private final Provider<EditTextStickerActivity> activityProvider;

  public EditTextStickerActivity_Module_UiActionsFactory(
      Provider<EditTextStickerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public UiActions get() {
    return provideInstance(activityProvider);
  }

  public static UiActions provideInstance(Provider<EditTextStickerActivity> activityProvider) {
    return proxyUiActions(activityProvider.get());
  }

  public static EditTextStickerActivity_Module_UiActionsFactory create(
      Provider<EditTextStickerActivity> activityProvider) {
    return new EditTextStickerActivity_Module_UiActionsFactory(activityProvider);
  }

  public static UiActions proxyUiActions(EditTextStickerActivity activity) {
    // checkNotNull makes a null UiActions fail at once with a NullPointerException.
    return Preconditions.checkNotNull(EditTextStickerActivity.Module.uiActions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
