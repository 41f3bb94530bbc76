/*
 * Creates MediaPickerBottomSheetPresenter objects by calling its constructor with a
 * BackgroundPickerBridgePresenter. Each get resolves the bridge presenter and builds a new media
 * picker presenter, so any sharing across requests comes from scoping outside this class. No null
 * check is needed because a constructor cannot return null.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPickerBottomSheetPresenter_Factory implements Factory<MediaPickerBottomSheetPresenter> {
  private final Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider;

  public MediaPickerBottomSheetPresenter_Factory(
      Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider) {
    this.backgroundPickerPresenterProvider = backgroundPickerPresenterProvider;
  }

  @Override
  public MediaPickerBottomSheetPresenter get() {
    return provideInstance(backgroundPickerPresenterProvider);
  }

  public static MediaPickerBottomSheetPresenter provideInstance(
      Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider) {
    return new MediaPickerBottomSheetPresenter(backgroundPickerPresenterProvider.get());
  }

  public static MediaPickerBottomSheetPresenter_Factory create(
      Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider) {
    return new MediaPickerBottomSheetPresenter_Factory(backgroundPickerPresenterProvider);
  }

  public static MediaPickerBottomSheetPresenter newMediaPickerBottomSheetPresenter(
      BackgroundPickerBridgePresenter backgroundPickerPresenter) {
    // Direct construction for a caller that already holds the bridge presenter.
    return new MediaPickerBottomSheetPresenter(backgroundPickerPresenter);
  }
}
