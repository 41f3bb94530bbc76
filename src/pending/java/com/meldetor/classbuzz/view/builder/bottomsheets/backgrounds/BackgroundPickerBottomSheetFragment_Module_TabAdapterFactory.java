/*
 * Produces the FragmentPagerAdapter for the background picker sheet by handing a
 * BackgroundsTabAdapter to the module's tabAdapter method. get delegates to provideInstance, which
 * resolves the BackgroundsTabAdapter and calls proxyTabAdapter. Callers receive the module's
 * return value under the general FragmentPagerAdapter type.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds;

import androidx.fragment.app.FragmentPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundPickerBottomSheetFragment_Module_TabAdapterFactory implements Factory<FragmentPagerAdapter> {
  private final BackgroundPickerBottomSheetFragment.Module module;

  /**
   * BackgroundsTabAdapter_Factory can act as this provider. It builds the adapter from a
   * BackgroundPickerBottomSheetFragment, so resolving it needs that fragment to be available.
   */
  private final Provider<BackgroundsTabAdapter> backgroundsTabAdapterProvider;

  public BackgroundPickerBottomSheetFragment_Module_TabAdapterFactory(BackgroundPickerBottomSheetFragment.Module module,
      Provider<BackgroundsTabAdapter> backgroundsTabAdapterProvider) {
    this.module = module;
    this.backgroundsTabAdapterProvider = backgroundsTabAdapterProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    return provideInstance(module, backgroundsTabAdapterProvider);
  }

  public static FragmentPagerAdapter provideInstance(BackgroundPickerBottomSheetFragment.Module module,
      Provider<BackgroundsTabAdapter> backgroundsTabAdapterProvider) {
    return proxyTabAdapter(module, backgroundsTabAdapterProvider.get());
  }

  public static BackgroundPickerBottomSheetFragment_Module_TabAdapterFactory create(BackgroundPickerBottomSheetFragment.Module module,
      Provider<BackgroundsTabAdapter> backgroundsTabAdapterProvider) {
    return new BackgroundPickerBottomSheetFragment_Module_TabAdapterFactory(module, backgroundsTabAdapterProvider);
  }

  public static FragmentPagerAdapter proxyTabAdapter(BackgroundPickerBottomSheetFragment.Module instance,
      BackgroundsTabAdapter backgroundsTabAdapter) {
    // A null from tabAdapter is rejected here with a NullPointerException rather than being passed
    // on to a tabAdapter field.
    return Preconditions.checkNotNull(instance.tabAdapter(backgroundsTabAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
