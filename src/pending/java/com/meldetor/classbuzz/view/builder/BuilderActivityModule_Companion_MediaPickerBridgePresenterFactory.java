/*
 * Supplies BackgroundPickerBridgePresenter by calling the companion object's
 * mediaPickerBridgePresenter method. Each get asks the companion again, so any sharing of
 * presenters depends on that method or on a scope applied where this factory is used. The
 * constructor and create do the same job of binding the companion.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuilderActivityModule_Companion_MediaPickerBridgePresenterFactory implements Factory<BackgroundPickerBridgePresenter> {
  /**
   * Fixed at construction; every presenter comes from this companion instance.
   */
  private final BuilderActivityModule.Companion module;

  public BuilderActivityModule_Companion_MediaPickerBridgePresenterFactory(
      BuilderActivityModule.Companion module) {
    this.module = module;
  }

  @Override
  public BackgroundPickerBridgePresenter get() {
    return provideInstance(module);
  }

  public static BackgroundPickerBridgePresenter provideInstance(
      BuilderActivityModule.Companion module) {
    return proxyMediaPickerBridgePresenter(module);
  }

  public static BuilderActivityModule_Companion_MediaPickerBridgePresenterFactory create(
      BuilderActivityModule.Companion module) {
    return new BuilderActivityModule_Companion_MediaPickerBridgePresenterFactory(module);
  }

  public static BackgroundPickerBridgePresenter proxyMediaPickerBridgePresenter(
      BuilderActivityModule.Companion instance) {
    // A null result throws here with the fixed message, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.mediaPickerBridgePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
