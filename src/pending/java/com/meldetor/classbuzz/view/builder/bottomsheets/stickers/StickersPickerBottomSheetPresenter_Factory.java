/*
 * Builds StickersPickerBottomSheetPresenter objects, each around a StickersPickerBridgePresenter
 * read from a provider. get and provideInstance call the constructor with new on every call, and
 * newStickersPickerBottomSheetPresenter does the same for a caller that already holds a bridge
 * presenter.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickersPickerBottomSheetPresenter_Factory implements Factory<StickersPickerBottomSheetPresenter> {
  private final Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider;

  public StickersPickerBottomSheetPresenter_Factory(
      Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider) {
    this.stickersPickerBridgePresenterProvider = stickersPickerBridgePresenterProvider;
  }

  @Override
  public StickersPickerBottomSheetPresenter get() {
    return provideInstance(stickersPickerBridgePresenterProvider);
  }

  public static StickersPickerBottomSheetPresenter provideInstance(
      Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider) {
    // A fresh presenter on each call. The bridge presenter it receives may still be shared,
    // depending on that provider's binding.
    return new StickersPickerBottomSheetPresenter(stickersPickerBridgePresenterProvider.get());
  }

  public static StickersPickerBottomSheetPresenter_Factory create(
      Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider) {
    return new StickersPickerBottomSheetPresenter_Factory(stickersPickerBridgePresenterProvider);
  }

  public static StickersPickerBottomSheetPresenter newStickersPickerBottomSheetPresenter(
      StickersPickerBridgePresenter stickersPickerBridgePresenter) {
    return new StickersPickerBottomSheetPresenter(stickersPickerBridgePresenter);
  }
}
