/*
 * Fills the fields of an image stickers tab fragment using only the base classes' static helpers,
 * because this fragment adds no injectable fields of its own. The presenter arrives typed as
 * BaseStickerPickerPresenter. ImageStickersTabFragment_Module_PresenterFactory in this package
 * produces that type from an ImageStickersTabPresenter.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs;

import androidx.fragment.app.Fragment;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ImageStickersTabFragment_MembersInjector implements MembersInjector<ImageStickersTabFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BaseStickerPickerPresenter> presenterProvider;

  private final Provider<RxUniversalAdapter> adapterProvider;

  public ImageStickersTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseStickerPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ImageStickersTabFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseStickerPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    return new ImageStickersTabFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ImageStickersTabFragment instance) {
    // Same order as the base sticker picker injector: the child injector first, then the
    // presenter, then the adapter. Each provider is read once per call.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseStickerPickerFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Reuses the base helper, so a change to how the adapter field is written applies to both tab
    // fragment types.
    BaseStickerPickerFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
