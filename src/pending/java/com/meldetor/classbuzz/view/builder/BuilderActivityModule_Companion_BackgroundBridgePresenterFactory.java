/*
 * Dagger factory that gets a BuilderBridgePresenter from a BuilderActivityModule.Companion
 * instance. Unlike the static variant, it keeps the companion object given to its constructor or
 * to create, and calls that object's backgroundBridgePresenter on every get.
 */
package com.meldetor.classbuzz.view.builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuilderActivityModule_Companion_BackgroundBridgePresenterFactory implements Factory<BuilderBridgePresenter> {
  /**
   * The one module instance used by every get of this factory.
   */
  private final BuilderActivityModule.Companion module;

  public BuilderActivityModule_Companion_BackgroundBridgePresenterFactory(
      BuilderActivityModule.Companion module) {
    this.module = module;
  }

  @Override
  public BuilderBridgePresenter get() {
    return provideInstance(module);
  }

  public static BuilderBridgePresenter provideInstance(BuilderActivityModule.Companion module) {
    return proxyBackgroundBridgePresenter(module);
  }

  public static BuilderActivityModule_Companion_BackgroundBridgePresenterFactory create(
      BuilderActivityModule.Companion module) {
    return new BuilderActivityModule_Companion_BackgroundBridgePresenterFactory(module);
  }

  public static BuilderBridgePresenter proxyBackgroundBridgePresenter(
      BuilderActivityModule.Companion instance) {
    // A null from the companion's method fails here with a NullPointerException carrying this
    // message, so get never returns null.
    return Preconditions.checkNotNull(instance.backgroundBridgePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
