/*
 * Supplies the BaseStickerPickerPresenter binding by resolving a concrete TextStickersTabPresenter
 * and passing it through the module's presenter method. Code that asks for the base type gets the
 * text-stickers presenter, or whatever the module returns for it, after a non-null check.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Bridges two bindings: it consumes TextStickersTabPresenter and exposes
 * BaseStickerPickerPresenter, which is the type the fragment's injector requests.
 */
public final class TextStickersTabFragment_Module_PresenterFactory implements Factory<BaseStickerPickerPresenter> {
  private final TextStickersTabFragment.Module module;

  private final Provider<TextStickersTabPresenter> presenterProvider;

  public TextStickersTabFragment_Module_PresenterFactory(
      TextStickersTabFragment.Module module,
      Provider<TextStickersTabPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BaseStickerPickerPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static BaseStickerPickerPresenter provideInstance(
      TextStickersTabFragment.Module module,
      Provider<TextStickersTabPresenter> presenterProvider) {
    // The concrete presenter is resolved on each call, so one TextStickersTabPresenter_Factory
    // call happens per get unless the provider itself caches.
    return proxyPresenter(module, presenterProvider.get());
  }

  public static TextStickersTabFragment_Module_PresenterFactory create(
      TextStickersTabFragment.Module module,
      Provider<TextStickersTabPresenter> presenterProvider) {
    return new TextStickersTabFragment_Module_PresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link TextStickersTabFragment.Module#presenter(TextStickersTabPresenter)}. */
  public static BaseStickerPickerPresenter proxyPresenter(
      TextStickersTabFragment.Module instance, TextStickersTabPresenter presenter) {
    // A null from Module.presenter throws a NullPointerException here with this message.
    return Preconditions.checkNotNull(
        instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
