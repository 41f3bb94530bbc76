/*
 * Fills in a BaseDialogFragment's injectable fields after the fragment exists. injectMembers takes
 * a DispatchingAndroidInjector from the provider and writes it straight into the fragment's
 * childFragmentInjector field. That field is set directly, so it must stay visible from this
 * package.
 */
package com.meldetor.classbuzz.view.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  /**
   * The provider is asked for an injector each time injectMembers runs, not once at construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // The fragment must already be constructed; this only assigns its field.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  /**
   * Static so callers can set the field with an injector they already have.
   */
  public static void injectChildFragmentInjector(BaseDialogFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
