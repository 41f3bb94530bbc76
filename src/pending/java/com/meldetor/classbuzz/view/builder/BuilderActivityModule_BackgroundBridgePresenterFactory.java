/*
 * Dagger factory for the BuilderBridgePresenter returned by the static
 * BuilderActivityModule.backgroundBridgePresenter method. It holds no state, so create always
 * hands back the single INSTANCE.
 */
package com.meldetor.classbuzz.view.builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuilderActivityModule_BackgroundBridgePresenterFactory implements Factory<BuilderBridgePresenter> {
  private static final BuilderActivityModule_BackgroundBridgePresenterFactory INSTANCE = new BuilderActivityModule_BackgroundBridgePresenterFactory();

  @Override
  public BuilderBridgePresenter get() {
    return provideInstance();
  }

  public static BuilderBridgePresenter provideInstance() {
    return proxyBackgroundBridgePresenter();
  }

  public static BuilderActivityModule_BackgroundBridgePresenterFactory create() {
    return INSTANCE;
  }

  public static BuilderBridgePresenter proxyBackgroundBridgePresenter() {
    // Every call runs the module method again, so nothing is cached here. A null result throws
    // with this message before it can reach an injection site.
    return Preconditions.checkNotNull(BuilderActivityModule.backgroundBridgePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
