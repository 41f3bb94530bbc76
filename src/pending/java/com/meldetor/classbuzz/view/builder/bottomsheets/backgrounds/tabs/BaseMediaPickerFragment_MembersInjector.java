/*
 * Fills the injectable fields of a BaseMediaPickerFragment. These are the child-fragment injector
 * owned by the base fragment type, the media picker presenter, and the RxUniversalAdapter for its
 * list. injectMembers resolves each provider once per call and writes the values in that order.
 * CameraRollTabFragment_MembersInjector calls the static injectPresenter and injectAdapter, so
 * changing their signatures affects that caller.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import androidx.fragment.app.Fragment;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseMediaPickerFragment_MembersInjector implements MembersInjector<BaseMediaPickerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BaseMediaPickerPresenter> presenterProvider;

  /**
   * CameraRollTabFragment_Module_AdapterFactory is one source of this type; it builds the adapter
   * from four holder managers.
   */
  private final Provider<RxUniversalAdapter> adapterProvider;

  public BaseMediaPickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseMediaPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BaseMediaPickerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseMediaPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    return new BaseMediaPickerFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BaseMediaPickerFragment instance) {
    // The base fragment's field is set first, through that type's own injector.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(BaseMediaPickerFragment instance,
      BaseMediaPickerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(BaseMediaPickerFragment instance, RxUniversalAdapter adapter) {
    // Overwrites any adapter already in the field, with no null check.
    instance.adapter = adapter;
  }
}
