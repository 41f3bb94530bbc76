/*
 * Fills the injected fields of a PostCreationProgressDialog. It keeps two providers and, on each
 * injectMembers call, asks each provider for a value and writes it into the dialog.
 */
package com.meldetor.classbuzz.view.builder.progress;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.view.base.BaseDialogFragment_MembersInjector;
import app.builder.background.EditorViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostCreationProgressDialog_MembersInjector implements MembersInjector<PostCreationProgressDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<EditorViewModel> presenterProvider;

  public PostCreationProgressDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EditorViewModel> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostCreationProgressDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EditorViewModel> presenterProvider) {
    return new PostCreationProgressDialog_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PostCreationProgressDialog instance) {
    // Each provider is asked again on every injectMembers call, so each dialog gets whatever the
    // provider returns at that moment.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static, so a caller can set the presenter directly without a provider. It assigns the
   * field directly, which needs presenter to be visible within this package.
   */
  public static void injectPresenter(PostCreationProgressDialog instance,
      EditorViewModel presenter) {
    instance.presenter = presenter;
  }
}
