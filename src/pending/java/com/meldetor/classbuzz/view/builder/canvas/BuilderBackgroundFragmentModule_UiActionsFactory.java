/*
 * Supplies BuilderFragmentPresenter.UIActions by passing the BuilderFragment to module.uiActions.
 * get() goes through provideInstance, which resolves the fragment, then proxyUiActions makes the
 * module call and refuses a null result.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuilderBackgroundFragmentModule_UiActionsFactory implements Factory<BuilderFragmentPresenter.UIActions> {
  private final BuilderBackgroundFragmentModule module;

  /**
   * Provider queried on every get(); this factory holds no fragment of its own.
   */
  private final Provider<BuilderFragment> fragmentProvider;

  public BuilderBackgroundFragmentModule_UiActionsFactory(BuilderBackgroundFragmentModule module,
      Provider<BuilderFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BuilderFragmentPresenter.UIActions get() {
    return provideInstance(module, fragmentProvider);
  }

  public static BuilderFragmentPresenter.UIActions provideInstance(BuilderBackgroundFragmentModule module,
      Provider<BuilderFragment> fragmentProvider) {
    // Because nothing is cached, each request calls the module again with the fragment current at
    // that moment.
    return proxyUiActions(module, fragmentProvider.get());
  }

  public static BuilderBackgroundFragmentModule_UiActionsFactory create(
      BuilderBackgroundFragmentModule module, Provider<BuilderFragment> fragmentProvider) {
    return new BuilderBackgroundFragmentModule_UiActionsFactory(module, fragmentProvider);
  }

  public static BuilderFragmentPresenter.UIActions proxyUiActions(BuilderBackgroundFragmentModule module,
      BuilderFragment fragment) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.uiActions(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
