/*
 * Fills the injected fields of a VideosTabFragment from three providers. injectMembers first sets
 * the child fragment injector through BaseFragment_MembersInjector. It then sets the presenter and
 * adapter through BaseMediaPickerFragment_MembersInjector, so fields declared on the base classes
 * are set by those classes' own injectors.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import androidx.fragment.app.Fragment;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideosTabFragment_MembersInjector implements MembersInjector<VideosTabFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BaseMediaPickerPresenter> presenterProvider;

  private final Provider<RxUniversalAdapter> adapterProvider;

  public VideosTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseMediaPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VideosTabFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseMediaPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    // Returns the injector typed as MembersInjector, so callers see only injectMembers.
    return new VideosTabFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VideosTabFragment instance) {
    // Each provider is resolved once per injected fragment, so two fragments each get their own
    // presenter and adapter unless those providers return shared instances.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The presenter is typed as BaseMediaPickerPresenter, the same type that
    // VideosTabFragment_Module_PresenterFactory produces.
    BaseMediaPickerFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseMediaPickerFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
