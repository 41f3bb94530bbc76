/*
 * Injects a FeedbackDialog in two steps. First the child-fragment injector it inherits is set
 * through BaseDialogFragment_MembersInjector. Then the dialog's own presenter field is assigned
 * from a FeedbackPresenter provider. Both providers are resolved once per injectMembers call, in
 * that order.
 */
package com.meldetor.classbuzz.view.settings.feedback;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.view.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedbackDialog_MembersInjector implements MembersInjector<FeedbackDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FeedbackPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FeedbackPresenter> presenterProvider) {
    // The child-fragment injector provider comes first and the presenter provider second, matching
    // the constructor.
    return new FeedbackDialog_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackDialog instance) {
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Runs after the base field is set. If presenterProvider.get() throws, the dialog keeps its
    // child injector but has no presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static setter that lets a caller assign a presenter without an injector instance. The value is
   * stored as given, with no null check.
   */
  public static void injectPresenter(FeedbackDialog instance, FeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
