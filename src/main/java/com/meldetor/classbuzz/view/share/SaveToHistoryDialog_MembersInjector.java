/*
 * Fills the injectable fields of a SaveToHistoryDialog from three providers captured at
 * construction. injectMembers takes one value from each provider per call and hands them, in
 * order, to BaseDialogFragment_MembersInjector, TemplateDialog_MembersInjector and this class's
 * own setter. The child fragment injector is therefore set first, then the logout helper, then the
 * user preferences.
 */
package com.meldetor.classbuzz.view.share;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.logout.LogoutHelper;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.shared.dialog.TemplateDialog_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SaveToHistoryDialog_MembersInjector implements MembersInjector<SaveToHistoryDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public SaveToHistoryDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<SaveToHistoryDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new SaveToHistoryDialog_MembersInjector(childFragmentInjectorProvider, logoutHelperProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(SaveToHistoryDialog instance) {
    // Each provider's get() runs once per injectMembers call, so whether dialogs share one
    // instance depends on how that provider is scoped, not on this class.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    TemplateDialog_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a UserPreferences can set it without a
   * provider; the direct field write needs userPreferences to be visible in this package.
   */
  public static void injectUserPreferences(SaveToHistoryDialog instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
