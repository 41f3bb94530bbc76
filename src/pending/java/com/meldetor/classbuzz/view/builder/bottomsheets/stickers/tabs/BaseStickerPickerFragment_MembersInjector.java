/*
 * Fills the presenter, list adapter and child fragment injector fields of a sticker picker tab
 * fragment, reading one provider for each during injectMembers. The static injectPresenter and
 * injectAdapter helpers write the fields directly. The image stickers tab injector in this package
 * calls them too, so these two methods are the only place where those fields are assigned for both
 * fragment types.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs;

import androidx.fragment.app.Fragment;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseStickerPickerFragment_MembersInjector implements MembersInjector<BaseStickerPickerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BaseStickerPickerPresenter> presenterProvider;

  /**
   * Provider for the RxUniversalAdapter that goes into the fragment's adapter field.
   */
  private final Provider<RxUniversalAdapter> adapterProvider;

  public BaseStickerPickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseStickerPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BaseStickerPickerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseStickerPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    return new BaseStickerPickerFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BaseStickerPickerFragment instance) {
    // The base fragment field is set first, then the presenter, then the adapter. A provider that
    // throws stops the remaining assignments.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field without any check, so a null presenter from the caller is stored as is.
   */
  public static void injectPresenter(BaseStickerPickerFragment instance,
      BaseStickerPickerPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field write shared with the image stickers tab injector, so the adapter field must stay
   * reachable from this package.
   */
  public static void injectAdapter(BaseStickerPickerFragment instance, RxUniversalAdapter adapter) {
    instance.adapter = adapter;
  }
}
