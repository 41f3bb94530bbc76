/*
 * Supplies the bottom sheet's base presenter by handing a stickers picker presenter to the
 * fragment's Module, which decides what object to expose as a BaseBottomSheetPresenter. get
 * delegates to provideInstance, which resolves the stickers presenter and passes it to
 * proxyPresenter, where the module is called and its result is checked for null.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers;

import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StickersPickerBottomSheetFragment_Module_PresenterFactory implements Factory<BaseBottomSheetPresenter> {
  private final StickersPickerBottomSheetFragment.Module module;

  private final Provider<StickersPickerBottomSheetPresenter> stickersPickerPresenterProvider;

  public StickersPickerBottomSheetFragment_Module_PresenterFactory(
      StickersPickerBottomSheetFragment.Module module,
      Provider<StickersPickerBottomSheetPresenter> stickersPickerPresenterProvider) {
    this.module = module;
    this.stickersPickerPresenterProvider = stickersPickerPresenterProvider;
  }

  @Override
  public BaseBottomSheetPresenter get() {
    return provideInstance(module, stickersPickerPresenterProvider);
  }

  public static BaseBottomSheetPresenter provideInstance(
      StickersPickerBottomSheetFragment.Module module,
      Provider<StickersPickerBottomSheetPresenter> stickersPickerPresenterProvider) {
    // Reads the provider again on every call, so whether repeated calls share one presenter
    // depends on how that provider is bound.
    return proxyPresenter(module, stickersPickerPresenterProvider.get());
  }

  public static StickersPickerBottomSheetFragment_Module_PresenterFactory create(
      StickersPickerBottomSheetFragment.Module module,
      Provider<StickersPickerBottomSheetPresenter> stickersPickerPresenterProvider) {
    return new StickersPickerBottomSheetFragment_Module_PresenterFactory(module, stickersPickerPresenterProvider);
  }

  /**
   * Callers that already hold a presenter can call this directly and skip the provider lookup.
   */
  public static BaseBottomSheetPresenter proxyPresenter(
      StickersPickerBottomSheetFragment.Module module,
      StickersPickerBottomSheetPresenter stickersPickerPresenter) {
    // A null from module.presenter makes checkNotNull throw a NullPointerException with this
    // message, so the module method must always return an object.
    return Preconditions.checkNotNull(module.presenter(stickersPickerPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
