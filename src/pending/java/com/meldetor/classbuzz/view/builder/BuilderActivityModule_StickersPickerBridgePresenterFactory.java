/*
 * Dagger factory for the StickersPickerBridgePresenter returned by the static
 * BuilderActivityModule.stickersPickerBridgePresenter method. It is stateless, so create hands out
 * one INSTANCE.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuilderActivityModule_StickersPickerBridgePresenterFactory implements Factory<StickersPickerBridgePresenter> {
  private static final BuilderActivityModule_StickersPickerBridgePresenterFactory INSTANCE = new BuilderActivityModule_StickersPickerBridgePresenterFactory();

  @Override
  public StickersPickerBridgePresenter get() {
    return provideInstance();
  }

  public static StickersPickerBridgePresenter provideInstance() {
    return proxyStickersPickerBridgePresenter();
  }

  public static BuilderActivityModule_StickersPickerBridgePresenterFactory create() {
    return INSTANCE;
  }

  public static StickersPickerBridgePresenter proxyStickersPickerBridgePresenter() {
    // Calls the module method on every get without caching, and throws with this message if it
    // returns null.
    return Preconditions.checkNotNull(BuilderActivityModule.stickersPickerBridgePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
