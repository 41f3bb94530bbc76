/*
 * Fills a BaseFragment's childFragmentInjector field with a DispatchingAndroidInjector taken from
 * a provider. The steps match the dialog fragment injector: create() wraps the provider, and
 * injectMembers resolves it and writes the field directly.
 */
package com.meldetor.classbuzz.view.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Resolved once per injectMembers call, not when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The fragment instance must already exist; only its field is assigned.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  /**
   * Static so the field can be set with an injector already in hand, without a provider.
   */
  public static void injectChildFragmentInjector(BaseFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
