/*
 * Fills the injectable fields of a BaseBottomSheetFragment. These are the child-fragment injector
 * held by the base fragment type, the bottom sheet presenter, and the pager adapter for its tabs.
 * injectMembers takes one value from each provider in a fixed order and writes it straight into
 * the field, so those fields must stay visible to this package. The static inject methods are
 * public so that injectors for subclasses can reuse the assignments instead of repeating them.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseBottomSheetFragment_MembersInjector implements MembersInjector<BaseBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BaseBottomSheetPresenter> basePresenterProvider;

  private final Provider<FragmentPagerAdapter> tabAdapterProvider;

  public BaseBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseBottomSheetPresenter> basePresenterProvider,
      Provider<FragmentPagerAdapter> tabAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.tabAdapterProvider = tabAdapterProvider;
  }

  public static MembersInjector<BaseBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseBottomSheetPresenter> basePresenterProvider,
      Provider<FragmentPagerAdapter> tabAdapterProvider) {
    return new BaseBottomSheetFragment_MembersInjector(childFragmentInjectorProvider, basePresenterProvider, tabAdapterProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment instance) {
    // The inherited field is set first through the base fragment's own injector, so ancestor
    // fields are filled before this type's fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectBasePresenter(instance, basePresenterProvider.get());
    injectTabAdapter(instance, tabAdapterProvider.get());
  }

  public static void injectBasePresenter(BaseBottomSheetFragment instance,
      BaseBottomSheetPresenter basePresenter) {
    // Plain field write with no null check, so whatever the provider yields is stored as is.
    instance.basePresenter = basePresenter;
  }

  public static void injectTabAdapter(BaseBottomSheetFragment instance,
      FragmentPagerAdapter tabAdapter) {
    // Overwrites any adapter already in the field; a subclass injector calls this same method for
    // the inherited field.
    instance.tabAdapter = tabAdapter;
  }
}
