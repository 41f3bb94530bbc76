/*
 * Injects fields into an existing TemplateDialog in two steps. It first sets the child fragment
 * injector through the base dialog fragment's setter, then sets the dialog's own logoutHelper
 * field. Each injectMembers() call fetches fresh values from both providers.
 */
package com.meldetor.classbuzz.shared.dialog;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.logout.LogoutHelper;
import com.meldetor.classbuzz.view.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TemplateDialog_MembersInjector implements MembersInjector<TemplateDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  public TemplateDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LogoutHelper> logoutHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.logoutHelperProvider = logoutHelperProvider;
  }

  public static MembersInjector<TemplateDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LogoutHelper> logoutHelperProvider) {
    return new TemplateDialog_MembersInjector(
        childFragmentInjectorProvider, logoutHelperProvider);
  }

  @Override
  public void injectMembers(TemplateDialog instance) {
    // The inherited field is set before the subclass field. Reusing the static setter from
    // BaseDialogFragment_MembersInjector means this class needs only the providers, not an
    // instance of the base injector.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectLogoutHelper(instance, logoutHelperProvider.get());
  }

  /**
   * Writes the field directly, so logoutHelper cannot be private in TemplateDialog.
   */
  public static void injectLogoutHelper(TemplateDialog instance, LogoutHelper logoutHelper) {
    instance.logoutHelper = logoutHelper;
  }
}
