/*
 * Builds BuilderVideoBackgroundPresenter objects from four providers: the background picker
 * bridge, the builder bridge, the UI actions and the video player manager. get() hands the stored
 * providers to provideInstance, which resolves each one and passes the values to a new presenter,
 * so each get() returns a new instance. create() wraps providers in a factory.
 * newBuilderVideoBackgroundPresenter skips the providers and takes resolved values.
 */
package com.meldetor.classbuzz.view.builder.canvas.video;

import com.meldetor.classbuzz.view.builder.BuilderBridgePresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuilderVideoBackgroundPresenter_Factory implements Factory<BuilderVideoBackgroundPresenter> {
  private final Provider<BackgroundPickerBridgePresenter> pickerBridgePresenterProvider;

  private final Provider<BuilderBridgePresenter> builderBridgePresenterProvider;

  private final Provider<BuilderVideoBackgroundPresenter.UIActions> uiActionsProvider;

  private final Provider<VideoPlayerManager> playerProvider;

  /**
   * Only keeps the four providers. None is called until get() or provideInstance runs.
   */
  public BuilderVideoBackgroundPresenter_Factory(
      Provider<BackgroundPickerBridgePresenter> pickerBridgePresenterProvider,
      Provider<BuilderBridgePresenter> builderBridgePresenterProvider,
      Provider<BuilderVideoBackgroundPresenter.UIActions> uiActionsProvider,
      Provider<VideoPlayerManager> playerProvider) {
    this.pickerBridgePresenterProvider = pickerBridgePresenterProvider;
    this.builderBridgePresenterProvider = builderBridgePresenterProvider;
    this.uiActionsProvider = uiActionsProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public BuilderVideoBackgroundPresenter get() {
    return provideInstance(
        pickerBridgePresenterProvider,
        builderBridgePresenterProvider,
        uiActionsProvider,
        playerProvider);
  }

  public static BuilderVideoBackgroundPresenter provideInstance(
      Provider<BackgroundPickerBridgePresenter> pickerBridgePresenterProvider,
      Provider<BuilderBridgePresenter> builderBridgePresenterProvider,
      Provider<BuilderVideoBackgroundPresenter.UIActions> uiActionsProvider,
      Provider<VideoPlayerManager> playerProvider) {
    // The providers are asked left to right, picker bridge first and player last. If an earlier
    // one throws, the later ones are not called.
    return new BuilderVideoBackgroundPresenter(
        pickerBridgePresenterProvider.get(),
        builderBridgePresenterProvider.get(),
        uiActionsProvider.get(),
        playerProvider.get());
  }

  /**
   * Makes a new factory around the given providers without resolving any of them.
   */
  public static BuilderVideoBackgroundPresenter_Factory create(
      Provider<BackgroundPickerBridgePresenter> pickerBridgePresenterProvider,
      Provider<BuilderBridgePresenter> builderBridgePresenterProvider,
      Provider<BuilderVideoBackgroundPresenter.UIActions> uiActionsProvider,
      Provider<VideoPlayerManager> playerProvider) {
    return new BuilderVideoBackgroundPresenter_Factory(
        pickerBridgePresenterProvider,
        builderBridgePresenterProvider,
        uiActionsProvider,
        playerProvider);
  }

  /**
   * Builds the presenter straight from resolved values, in the constructor's parameter order.
   */
  public static BuilderVideoBackgroundPresenter newBuilderVideoBackgroundPresenter(
      BackgroundPickerBridgePresenter pickerBridgePresenter,
      BuilderBridgePresenter builderBridgePresenter,
      BuilderVideoBackgroundPresenter.UIActions uiActions, VideoPlayerManager player) {
    return new BuilderVideoBackgroundPresenter(pickerBridgePresenter, builderBridgePresenter,
        uiActions, player);
  }
}
