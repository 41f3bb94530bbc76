/*
 * Builds an EditTextStickerPresenter from a UiActions and a SelectedSticker.Text. get and
 * provideInstance read both providers, UiActions first, and construct a new presenter on each
 * call. newEditTextStickerPresenter takes values that are already resolved. This class makes no
 * null check on either dependency itself.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext;

import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditTextStickerPresenter_Factory implements Factory<EditTextStickerPresenter> {
  private final Provider<UiActions> uiActionsProvider;

  private final Provider<SelectedSticker.Text> selectedStickerProvider;

  public EditTextStickerPresenter_Factory(Provider<UiActions> uiActionsProvider,
      Provider<SelectedSticker.Text> selectedStickerProvider) {
    this.uiActionsProvider = uiActionsProvider;
    this.selectedStickerProvider = selectedStickerProvider;
  }

  @Override
  public EditTextStickerPresenter get() {
    return provideInstance(uiActionsProvider, selectedStickerProvider);
  }

  public static EditTextStickerPresenter provideInstance(Provider<UiActions> uiActionsProvider,
      Provider<SelectedSticker.Text> selectedStickerProvider) {
    return new EditTextStickerPresenter(uiActionsProvider.get(), selectedStickerProvider.get());
  }

  public static EditTextStickerPresenter_Factory create(Provider<UiActions> uiActionsProvider,
      Provider<SelectedSticker.Text> selectedStickerProvider) {
    return new EditTextStickerPresenter_Factory(uiActionsProvider, selectedStickerProvider);
  }

  /**
   * Takes the two dependencies directly in constructor order, uiActions then selectedSticker,
   * without going through the providers.
   */
  public static EditTextStickerPresenter newEditTextStickerPresenter(UiActions uiActions,
      SelectedSticker.Text selectedSticker) {
    return new EditTextStickerPresenter(uiActions, selectedSticker);
  }
}
