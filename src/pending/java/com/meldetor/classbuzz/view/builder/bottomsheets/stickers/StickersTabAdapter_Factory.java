/*
 * Builds a StickersTabAdapter around the stickers picker bottom sheet fragment taken from a
 * provider. Every get constructs a new adapter, and newStickersTabAdapter skips the provider when
 * the fragment is already at hand.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickersTabAdapter_Factory implements Factory<StickersTabAdapter> {
  private final Provider<StickersPickerBottomSheetFragment> fragmentProvider;

  public StickersTabAdapter_Factory(
      Provider<StickersPickerBottomSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StickersTabAdapter get() {
    return provideInstance(fragmentProvider);
  }

  public static StickersTabAdapter provideInstance(
      Provider<StickersPickerBottomSheetFragment> fragmentProvider) {
    // The fragment is read from the provider at this point, so the adapter holds whichever
    // fragment instance the provider returns now.
    return new StickersTabAdapter(fragmentProvider.get());
  }

  public static StickersTabAdapter_Factory create(
      Provider<StickersPickerBottomSheetFragment> fragmentProvider) {
    return new StickersTabAdapter_Factory(fragmentProvider);
  }

  public static StickersTabAdapter newStickersTabAdapter(
      StickersPickerBottomSheetFragment fragment) {
    return new StickersTabAdapter(fragment);
  }
}
