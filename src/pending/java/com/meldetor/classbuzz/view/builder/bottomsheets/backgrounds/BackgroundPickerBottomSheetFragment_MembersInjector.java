/*
 * Fills every injectable field of a BackgroundPickerBottomSheetFragment by walking up its type
 * chain. It sets the child-fragment injector from the base fragment, then the base presenter and
 * tab adapter from the bottom sheet base, then its own media picker presenter. Ancestor fields are
 * written through the static helpers of their own injectors, so changes to those helpers carry
 * over here. Each injectMembers call takes one value from each of the four providers, in that
 * order.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BackgroundPickerBottomSheetFragment_MembersInjector implements MembersInjector<BackgroundPickerBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BaseBottomSheetPresenter> basePresenterProvider;

  private final Provider<FragmentPagerAdapter> tabAdapterProvider;

  /**
   * Supplies the subclass's own presenter field. The base presenter comes from a separate
   * provider, and whether both fields refer to one object depends on how those providers are
   * bound.
   */
  private final Provider<MediaPickerBottomSheetPresenter> presenterProvider;

  public BackgroundPickerBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseBottomSheetPresenter> basePresenterProvider,
      Provider<FragmentPagerAdapter> tabAdapterProvider,
      Provider<MediaPickerBottomSheetPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BackgroundPickerBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseBottomSheetPresenter> basePresenterProvider,
      Provider<FragmentPagerAdapter> tabAdapterProvider,
      Provider<MediaPickerBottomSheetPresenter> presenterProvider) {
    return new BackgroundPickerBottomSheetFragment_MembersInjector(childFragmentInjectorProvider, basePresenterProvider, tabAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BackgroundPickerBottomSheetFragment instance) {
    // Fields are filled from the root of the type chain downward, in the same order the base
    // injector uses.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectTabAdapter(instance, tabAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BackgroundPickerBottomSheetFragment instance,
      MediaPickerBottomSheetPresenter presenter) {
    // Direct write into the subclass field; being public and static, a further subclass's injector
    // could reuse it.
    instance.presenter = presenter;
  }
}
