/*
 * Fills the injected fields of a ColorsTabFragment. These are a child-fragment injector set
 * through the base fragment's injector, and a presenter and adapter set through the media-picker
 * fragment's injector. The three providers are stored at construction, and injectMembers queries
 * each one once per fragment it injects.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import androidx.fragment.app.Fragment;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ColorsTabFragment_MembersInjector implements MembersInjector<ColorsTabFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BaseMediaPickerPresenter> presenterProvider;

  private final Provider<RxUniversalAdapter> adapterProvider;

  public ColorsTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseMediaPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ColorsTabFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseMediaPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    return new ColorsTabFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  /**
   * Fields are set in a fixed order: base-fragment field first, then presenter, then adapter; if a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ColorsTabFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The field is typed as BaseMediaPickerPresenter, so which concrete presenter arrives here is
    // decided by the binding behind presenterProvider.
    BaseMediaPickerFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each call queries adapterProvider again, so injecting the same fragment twice replaces the
    // adapter with whatever the provider returns the second time.
    BaseMediaPickerFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
