/*
 * Supplies UiActions by calling uiActions on a held Module.Companion instance, passing the
 * activity taken from its provider. Each get call reads the provider and calls uiActions again
 * through provideInstance and proxyUiActions. Any reuse of a result therefore depends on the
 * companion method or on scoping outside this class.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditTextStickerActivity_Module_Companion_UiActionsFactory implements Factory<UiActions> {
  private final EditTextStickerActivity.Module.Companion module;

  private final Provider<EditTextStickerActivity> activityProvider;

  public EditTextStickerActivity_Module_Companion_UiActionsFactory(
      EditTextStickerActivity.Module.Companion module,
      Provider<EditTextStickerActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public UiActions get() {
    return provideInstance(module, activityProvider);
  }

  public static UiActions provideInstance(EditTextStickerActivity.Module.Companion module,
      Provider<EditTextStickerActivity> activityProvider) {
    return proxyUiActions(module, activityProvider.get());
  }

  public static EditTextStickerActivity_Module_Companion_UiActionsFactory create(
      EditTextStickerActivity.Module.Companion module,
      Provider<EditTextStickerActivity> activityProvider) {
    return new EditTextStickerActivity_Module_Companion_UiActionsFactory(module, activityProvider);
  }

  public static UiActions proxyUiActions(EditTextStickerActivity.Module.Companion instance,
      EditTextStickerActivity activity) {
    // A null UiActions from the companion is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.uiActions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
