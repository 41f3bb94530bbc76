/*
 * Builds BackgroundsTabAdapter instances through the constructor that takes the hosting
 * BackgroundPickerBottomSheetFragment. get asks the fragment provider for the fragment on every
 * call and constructs a new adapter, with no caching in this class.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundsTabAdapter_Factory implements Factory<BackgroundsTabAdapter> {
  private final Provider<BackgroundPickerBottomSheetFragment> fragmentProvider;

  public BackgroundsTabAdapter_Factory(Provider<BackgroundPickerBottomSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BackgroundsTabAdapter get() {
    return provideInstance(fragmentProvider);
  }

  public static BackgroundsTabAdapter provideInstance(
      Provider<BackgroundPickerBottomSheetFragment> fragmentProvider) {
    return new BackgroundsTabAdapter(fragmentProvider.get());
  }

  public static BackgroundsTabAdapter_Factory create(Provider<BackgroundPickerBottomSheetFragment> fragmentProvider) {
    return new BackgroundsTabAdapter_Factory(fragmentProvider);
  }

  /**
   * Builds an adapter from a fragment the caller already holds, bypassing any provider.
   */
  public static BackgroundsTabAdapter newBackgroundsTabAdapter(
      BackgroundPickerBottomSheetFragment fragment) {
    return new BackgroundsTabAdapter(fragment);
  }
}
