/*
 * Supplies MotionViewPresenter.StickerBarActions, obtained from module.stickerBarActions with the
 * BuilderFragment as its only input. get() delegates to provideInstance, which fetches the
 * fragment and passes it to proxyStickerBarActions for the module call and the null check.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import com.meldetor.classbuzz.view.builder.canvas.motionview.MotionViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuilderBackgroundFragmentModule_StickerBarActionsFactory implements Factory<MotionViewPresenter.StickerBarActions> {
  private final BuilderBackgroundFragmentModule module;

  /**
   * Only dependency; it is queried once on each get(), with no caching in this factory.
   */
  private final Provider<BuilderFragment> fragmentProvider;

  public BuilderBackgroundFragmentModule_StickerBarActionsFactory(
      BuilderBackgroundFragmentModule module, Provider<BuilderFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MotionViewPresenter.StickerBarActions get() {
    return provideInstance(module, fragmentProvider);
  }

  public static MotionViewPresenter.StickerBarActions provideInstance(BuilderBackgroundFragmentModule module,
      Provider<BuilderFragment> fragmentProvider) {
    // Fetching the fragment here rather than in the constructor lets the factory be created before
    // any fragment exists.
    return proxyStickerBarActions(module, fragmentProvider.get());
  }

  public static BuilderBackgroundFragmentModule_StickerBarActionsFactory create(
      BuilderBackgroundFragmentModule module, Provider<BuilderFragment> fragmentProvider) {
    return new BuilderBackgroundFragmentModule_StickerBarActionsFactory(module, fragmentProvider);
  }

  public static MotionViewPresenter.StickerBarActions proxyStickerBarActions(BuilderBackgroundFragmentModule module,
      BuilderFragment fragment) {
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(module.stickerBarActions(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
