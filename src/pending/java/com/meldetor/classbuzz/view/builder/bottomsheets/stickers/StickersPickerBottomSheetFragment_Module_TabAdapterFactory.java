/*
 * Supplies the FragmentPagerAdapter for the stickers bottom sheet by passing a StickersTabAdapter
 * to the fragment's Module, which returns the adapter to expose. get goes through provideInstance,
 * which reads the tab adapter provider, then through proxyTabAdapter, which calls the module and
 * checks its result for null.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers;

import androidx.fragment.app.FragmentPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StickersPickerBottomSheetFragment_Module_TabAdapterFactory implements Factory<FragmentPagerAdapter> {
  private final StickersPickerBottomSheetFragment.Module module;

  private final Provider<StickersTabAdapter> stickersTabAdapterProvider;

  public StickersPickerBottomSheetFragment_Module_TabAdapterFactory(
      StickersPickerBottomSheetFragment.Module module,
      Provider<StickersTabAdapter> stickersTabAdapterProvider) {
    this.module = module;
    this.stickersTabAdapterProvider = stickersTabAdapterProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    return provideInstance(module, stickersTabAdapterProvider);
  }

  public static FragmentPagerAdapter provideInstance(
      StickersPickerBottomSheetFragment.Module module,
      Provider<StickersTabAdapter> stickersTabAdapterProvider) {
    // The tab adapter provider is read on every call, so any reuse of one adapter is up to that
    // provider's binding.
    return proxyTabAdapter(module, stickersTabAdapterProvider.get());
  }

  public static StickersPickerBottomSheetFragment_Module_TabAdapterFactory create(
      StickersPickerBottomSheetFragment.Module module,
      Provider<StickersTabAdapter> stickersTabAdapterProvider) {
    return new StickersPickerBottomSheetFragment_Module_TabAdapterFactory(module, stickersTabAdapterProvider);
  }

  public static FragmentPagerAdapter proxyTabAdapter(
      StickersPickerBottomSheetFragment.Module module, StickersTabAdapter stickersTabAdapter) {
    // If module.tabAdapter returns null, this throws a NullPointerException with the given message
    // instead of handing null to the injected fragment.
    return Preconditions.checkNotNull(module.tabAdapter(stickersTabAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
