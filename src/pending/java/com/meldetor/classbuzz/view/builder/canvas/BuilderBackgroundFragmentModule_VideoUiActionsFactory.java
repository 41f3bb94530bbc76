/*
 * Supplies BuilderVideoBackgroundPresenter.UIActions to Dagger by resolving a BuilderFragment and
 * the builder screen's BuilderFragmentPresenter.UIActions, then passing both to
 * BuilderBackgroundFragmentModule.videoUiActions. Control runs from get through the static
 * provideInstance to proxyVideoUiActions. Callers that already hold the two values can call
 * proxyVideoUiActions directly. Nothing is cached, and a null from the module is rejected with a
 * NullPointerException.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import com.meldetor.classbuzz.view.builder.canvas.video.BuilderVideoBackgroundPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuilderBackgroundFragmentModule_VideoUiActionsFactory implements Factory<BuilderVideoBackgroundPresenter.UIActions> {
  private final BuilderBackgroundFragmentModule module;

  private final Provider<BuilderFragment> fragmentProvider;

  /**
   * These are the builder screen's own UIActions, distinct from the video presenter's UIActions
   * that this factory returns. The module receives them next to the fragment.
   */
  private final Provider<BuilderFragmentPresenter.UIActions> builderUiActionsProvider;

  public BuilderBackgroundFragmentModule_VideoUiActionsFactory(
      BuilderBackgroundFragmentModule module,
      Provider<BuilderFragment> fragmentProvider,
      Provider<BuilderFragmentPresenter.UIActions> builderUiActionsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.builderUiActionsProvider = builderUiActionsProvider;
  }

  @Override
  public BuilderVideoBackgroundPresenter.UIActions get() {
    return provideInstance(module, fragmentProvider, builderUiActionsProvider);
  }

  public static BuilderVideoBackgroundPresenter.UIActions provideInstance(
      BuilderBackgroundFragmentModule module,
      Provider<BuilderFragment> fragmentProvider,
      Provider<BuilderFragmentPresenter.UIActions> builderUiActionsProvider) {
    // The fragment is fetched before the builder UI actions, and both are fetched again on every
    // call.
    return proxyVideoUiActions(module, fragmentProvider.get(), builderUiActionsProvider.get());
  }

  public static BuilderBackgroundFragmentModule_VideoUiActionsFactory create(
      BuilderBackgroundFragmentModule module,
      Provider<BuilderFragment> fragmentProvider,
      Provider<BuilderFragmentPresenter.UIActions> builderUiActionsProvider) {
    // Stores the module and providers without resolving them.
    return new BuilderBackgroundFragmentModule_VideoUiActionsFactory(module, fragmentProvider, builderUiActionsProvider);
  }

  public static BuilderVideoBackgroundPresenter.UIActions proxyVideoUiActions(
      BuilderBackgroundFragmentModule instance, BuilderFragment fragment,
      BuilderFragmentPresenter.UIActions builderUiActions) {
    // The module's result must be non-null, otherwise checkNotNull throws with the message shown
    // instead of returning.
    return Preconditions.checkNotNull(instance.videoUiActions(fragment, builderUiActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
