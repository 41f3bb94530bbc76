/*
 * Dagger factory that supplies BackgroundPickerBridgePresenter from the static
 * BuilderActivityModule.mediaPickerBridgePresenter method. It has no fields, so create returns the
 * shared INSTANCE.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuilderActivityModule_MediaPickerBridgePresenterFactory implements Factory<BackgroundPickerBridgePresenter> {
  private static final BuilderActivityModule_MediaPickerBridgePresenterFactory INSTANCE = new BuilderActivityModule_MediaPickerBridgePresenterFactory();

  @Override
  public BackgroundPickerBridgePresenter get() {
    return provideInstance();
  }

  public static BackgroundPickerBridgePresenter provideInstance() {
    return proxyMediaPickerBridgePresenter();
  }

  public static BuilderActivityModule_MediaPickerBridgePresenterFactory create() {
    return INSTANCE;
  }

  public static BackgroundPickerBridgePresenter proxyMediaPickerBridgePresenter() {
    // The module method runs on every get with no caching. A null result throws with this message.
    return Preconditions.checkNotNull(BuilderActivityModule.mediaPickerBridgePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
