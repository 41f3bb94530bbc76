/*
 * Supplies the BaseStickerPickerPresenter for the image stickers tab by handing an
 * ImageStickersTabPresenter to the fragment's Module, which returns the object to expose under the
 * base type. get goes through provideInstance, which reads the presenter provider, and then
 * proxyPresenter, which calls the module and checks for null.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageStickersTabFragment_Module_PresenterFactory implements Factory<BaseStickerPickerPresenter> {
  private final ImageStickersTabFragment.Module module;

  private final Provider<ImageStickersTabPresenter> presenterProvider;

  public ImageStickersTabFragment_Module_PresenterFactory(ImageStickersTabFragment.Module module,
      Provider<ImageStickersTabPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BaseStickerPickerPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static BaseStickerPickerPresenter provideInstance(
      ImageStickersTabFragment.Module module,
      Provider<ImageStickersTabPresenter> presenterProvider) {
    // A new provider lookup on each call, so whether the tab shares one presenter depends on that
    // provider's binding.
    return proxyPresenter(module, presenterProvider.get());
  }

  public static ImageStickersTabFragment_Module_PresenterFactory create(
      ImageStickersTabFragment.Module module,
      Provider<ImageStickersTabPresenter> presenterProvider) {
    return new ImageStickersTabFragment_Module_PresenterFactory(module, presenterProvider);
  }

  public static BaseStickerPickerPresenter proxyPresenter(ImageStickersTabFragment.Module module,
      ImageStickersTabPresenter presenter) {
    // module.presenter must not return null. Otherwise checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
