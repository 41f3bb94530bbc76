/*
 * Produces the BaseBottomSheetPresenter for the background picker sheet by passing a
 * MediaPickerBottomSheetPresenter into the module's presenter method. get resolves the media
 * picker presenter from its provider and forwards it with the module to proxyPresenter, which
 * makes the module call. Whatever the module returns is exposed under the base presenter type that
 * the bottom sheet injectors request.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds;

import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundPickerBottomSheetFragment_Module_PresenterFactory implements Factory<BaseBottomSheetPresenter> {
  private final BackgroundPickerBottomSheetFragment.Module module;

  /**
   * Resolved once per get, so each request can yield a new media picker presenter unless its
   * binding is scoped.
   */
  private final Provider<MediaPickerBottomSheetPresenter> mediaPickerPresenterProvider;

  public BackgroundPickerBottomSheetFragment_Module_PresenterFactory(BackgroundPickerBottomSheetFragment.Module module,
      Provider<MediaPickerBottomSheetPresenter> mediaPickerPresenterProvider) {
    this.module = module;
    this.mediaPickerPresenterProvider = mediaPickerPresenterProvider;
  }

  @Override
  public BaseBottomSheetPresenter get() {
    return provideInstance(module, mediaPickerPresenterProvider);
  }

  public static BaseBottomSheetPresenter provideInstance(BackgroundPickerBottomSheetFragment.Module module,
      Provider<MediaPickerBottomSheetPresenter> mediaPickerPresenterProvider) {
    return proxyPresenter(module, mediaPickerPresenterProvider.get());
  }

  public static BackgroundPickerBottomSheetFragment_Module_PresenterFactory create(BackgroundPickerBottomSheetFragment.Module module,
      Provider<MediaPickerBottomSheetPresenter> mediaPickerPresenterProvider) {
    return new BackgroundPickerBottomSheetFragment_Module_PresenterFactory(module, mediaPickerPresenterProvider);
  }

  public static BaseBottomSheetPresenter proxyPresenter(BackgroundPickerBottomSheetFragment.Module instance,
      MediaPickerBottomSheetPresenter mediaPickerPresenter) {
    // A null from the module's presenter method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(mediaPickerPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
