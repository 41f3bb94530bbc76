/*
 * Fills the injectable fields of a SubscriptionExpiredDialog from two providers, a child fragment
 * injector and a logout helper. The providers are stored once, and each injectMembers call takes a
 * value from each of them and passes it to the static setter of the injector for the class that
 * declares the field, the base dialog fragment or the template dialog.
 */
package com.meldetor.classbuzz.view.membership;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.logout.LogoutHelper;
import com.meldetor.classbuzz.shared.dialog.TemplateDialog_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionExpiredDialog_MembersInjector implements MembersInjector<SubscriptionExpiredDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  public SubscriptionExpiredDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LogoutHelper> logoutHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.logoutHelperProvider = logoutHelperProvider;
  }

  public static MembersInjector<SubscriptionExpiredDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LogoutHelper> logoutHelperProvider) {
    return new SubscriptionExpiredDialog_MembersInjector(
        childFragmentInjectorProvider, logoutHelperProvider);
  }

  @Override
  public void injectMembers(SubscriptionExpiredDialog instance) {
    // Provider.get() runs on every injection, so whether dialogs share one LogoutHelper depends on
    // how its binding is scoped.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The logout helper field lives on the template dialog, so its injector does the write rather
    // than this class.
    TemplateDialog_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
  }
}
