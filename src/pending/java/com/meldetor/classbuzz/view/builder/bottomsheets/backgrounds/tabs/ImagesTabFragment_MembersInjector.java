/*
 * Fills the injected fields of an ImagesTabFragment: the child-fragment injector declared on the
 * base fragment, and the presenter and adapter declared on the media-picker fragment. Providers
 * are kept from construction, and every injectMembers call reads each provider once.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import androidx.fragment.app.Fragment;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ImagesTabFragment_MembersInjector implements MembersInjector<ImagesTabFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BaseMediaPickerPresenter> presenterProvider;

  private final Provider<RxUniversalAdapter> adapterProvider;

  public ImagesTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseMediaPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ImagesTabFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseMediaPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    return new ImagesTabFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  /**
   * Assignment order is fixed: base-fragment field, presenter, adapter. A provider that throws
   * leaves every later field unset.
   */
  @Override
  public void injectMembers(ImagesTabFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Only the BaseMediaPickerPresenter type is visible here, so the concrete presenter depends on
    // the binding that backs presenterProvider.
    BaseMediaPickerFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Re-injecting a fragment overwrites its adapter with a fresh value read from adapterProvider.
    BaseMediaPickerFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
