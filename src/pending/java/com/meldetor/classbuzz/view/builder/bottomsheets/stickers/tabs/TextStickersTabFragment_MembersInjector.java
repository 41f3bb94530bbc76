/*
 * Fills the injected fields of a TextStickersTabFragment from three providers: a child-fragment
 * injector, a sticker-picker presenter and an RxUniversalAdapter. injectMembers asks each provider
 * for a value at the moment it runs and hands it to another class's static inject method. Nothing
 * is cached here, so whether the fragment gets a shared or a fresh presenter and adapter depends
 * on how the providers passed to the constructor are scoped.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs;

import androidx.fragment.app.Fragment;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TextStickersTabFragment_MembersInjector implements MembersInjector<TextStickersTabFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BaseStickerPickerPresenter> presenterProvider;

  private final Provider<RxUniversalAdapter> adapterProvider;

  public TextStickersTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseStickerPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TextStickersTabFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseStickerPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    return new TextStickersTabFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TextStickersTabFragment instance) {
    // The inherited child-fragment injector field is set first, through BaseFragment's own
    // injector. The two sticker-picker fields follow, through their base class's injector. This
    // injector sets no field declared on TextStickersTabFragment itself.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The presenter comes from the BaseStickerPickerPresenter binding, so the fragment receives
    // whatever implementation the graph binds to that base type.
    BaseStickerPickerFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseStickerPickerFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
