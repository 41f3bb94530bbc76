/*
 * Fills the injectable fields of a stickers picker bottom sheet fragment from four providers,
 * reading each provider once per injectMembers call. Fields declared by the base fragment and base
 * bottom sheet classes are written through those classes' static injector helpers, so only the
 * presenter field declared by this fragment is assigned here. The constructor and create only
 * store the providers, and no dependency is resolved until injectMembers runs.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StickersPickerBottomSheetFragment_MembersInjector implements MembersInjector<StickersPickerBottomSheetFragment> {
  /**
   * Provider for the child fragment injector, which goes into the field the base fragment class
   * declares.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BaseBottomSheetPresenter> basePresenterProvider;

  private final Provider<FragmentPagerAdapter> tabAdapterProvider;

  private final Provider<StickersPickerBottomSheetPresenter> presenterProvider;

  public StickersPickerBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseBottomSheetPresenter> basePresenterProvider,
      Provider<FragmentPagerAdapter> tabAdapterProvider,
      Provider<StickersPickerBottomSheetPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StickersPickerBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseBottomSheetPresenter> basePresenterProvider,
      Provider<FragmentPagerAdapter> tabAdapterProvider,
      Provider<StickersPickerBottomSheetPresenter> presenterProvider) {
    return new StickersPickerBottomSheetFragment_MembersInjector(childFragmentInjectorProvider, basePresenterProvider, tabAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StickersPickerBottomSheetFragment instance) {
    // Base class fields are set before the subclass field, and each provider is read at the moment
    // its field is set, so a provider that throws leaves the earlier fields set and the later ones
    // untouched.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectTabAdapter(instance, tabAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the presenter field must stay
   * visible to this package, and any other injector can reuse this helper.
   */
  public static void injectPresenter(StickersPickerBottomSheetFragment instance,
      StickersPickerBottomSheetPresenter presenter) {
    instance.presenter = presenter;
  }
}
