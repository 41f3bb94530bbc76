/*
 * Provides StickersPickerBridgePresenter by delegating to the stickersPickerBridgePresenter method
 * of a held BuilderActivityModule.Companion. get goes through provideInstance to the proxy method.
 * The static proxy also lets other code call the module method directly, with the same null check.
 * Nothing is cached; each get asks the companion again.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuilderActivityModule_Companion_StickersPickerBridgePresenterFactory implements Factory<StickersPickerBridgePresenter> {
  /**
   * Set once in the constructor and used by every get.
   */
  private final BuilderActivityModule.Companion module;

  public BuilderActivityModule_Companion_StickersPickerBridgePresenterFactory(
      BuilderActivityModule.Companion module) {
    this.module = module;
  }

  @Override
  public StickersPickerBridgePresenter get() {
    return provideInstance(module);
  }

  public static StickersPickerBridgePresenter provideInstance(
      BuilderActivityModule.Companion module) {
    return proxyStickersPickerBridgePresenter(module);
  }

  public static BuilderActivityModule_Companion_StickersPickerBridgePresenterFactory create(
      BuilderActivityModule.Companion module) {
    return new BuilderActivityModule_Companion_StickersPickerBridgePresenterFactory(module);
  }

  public static StickersPickerBridgePresenter proxyStickersPickerBridgePresenter(
      BuilderActivityModule.Companion instance) {
    // Throws with this message instead of passing a null presenter to the caller.
    return Preconditions.checkNotNull(instance.stickersPickerBridgePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
