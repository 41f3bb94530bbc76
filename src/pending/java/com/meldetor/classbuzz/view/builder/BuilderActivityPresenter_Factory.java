/*
 * Builds BuilderActivityPresenter objects from six dependencies: bridge presenters for the
 * background and sticker pickers, a MediaStoreManager, two RxJava Schedulers and a
 * BuilderBridgePresenter. The constructor only stores the six providers. get() and the static
 * provideInstance resolve each one at request time and pass the results to the presenter's
 * constructor in a fixed order, while newBuilderActivityPresenter takes values that are already
 * resolved.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.utils.MediaStoreManager;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BuilderActivityPresenter_Factory implements Factory<BuilderActivityPresenter> {
  private final Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider;

  private final Provider<StickersPickerBridgePresenter> stickersPickerPresenterProvider;

  private final Provider<MediaStoreManager> mediaStoreManagerProvider;

  /**
   * uiSchedulerProvider and networkSchedulerProvider have the same type, so only argument position
   * keeps them apart. Swapping them in a call still compiles but hands the presenter the wrong
   * scheduler.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  /**
   * Last in every parameter list; the order in each list must match the presenter's constructor.
   */
  private final Provider<BuilderBridgePresenter> builderBridgePresenterProvider;

  /**
   * Stores the providers without calling get() on any of them.
   */
  public BuilderActivityPresenter_Factory(
      Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider,
      Provider<StickersPickerBridgePresenter> stickersPickerPresenterProvider,
      Provider<MediaStoreManager> mediaStoreManagerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<BuilderBridgePresenter> builderBridgePresenterProvider) {
    this.backgroundPickerPresenterProvider = backgroundPickerPresenterProvider;
    this.stickersPickerPresenterProvider = stickersPickerPresenterProvider;
    this.mediaStoreManagerProvider = mediaStoreManagerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.builderBridgePresenterProvider = builderBridgePresenterProvider;
  }

  /**
   * Delegates to the static method, so get() and provideInstance share one construction path.
   */
  @Override
  public BuilderActivityPresenter get() {
    return provideInstance(
        backgroundPickerPresenterProvider,
        stickersPickerPresenterProvider,
        mediaStoreManagerProvider,
        uiSchedulerProvider,
        networkSchedulerProvider,
        builderBridgePresenterProvider);
  }

  /**
   * Calls get() on each of the six providers in parameter order, then passes the results straight
   * to the constructor; a fresh presenter comes back each time.
   */
  public static BuilderActivityPresenter provideInstance(
      Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider,
      Provider<StickersPickerBridgePresenter> stickersPickerPresenterProvider,
      Provider<MediaStoreManager> mediaStoreManagerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<BuilderBridgePresenter> builderBridgePresenterProvider) {
    // The argument order is the constructor's: background picker, stickers picker, media store, UI
    // scheduler, network scheduler, builder bridge.
    return new BuilderActivityPresenter(
        backgroundPickerPresenterProvider.get(),
        stickersPickerPresenterProvider.get(),
        mediaStoreManagerProvider.get(),
        uiSchedulerProvider.get(),
        networkSchedulerProvider.get(),
        builderBridgePresenterProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them; nothing is built until get() runs.
   */
  public static BuilderActivityPresenter_Factory create(
      Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider,
      Provider<StickersPickerBridgePresenter> stickersPickerPresenterProvider,
      Provider<MediaStoreManager> mediaStoreManagerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<BuilderBridgePresenter> builderBridgePresenterProvider) {
    return new BuilderActivityPresenter_Factory(
        backgroundPickerPresenterProvider,
        stickersPickerPresenterProvider,
        mediaStoreManagerProvider,
        uiSchedulerProvider,
        networkSchedulerProvider,
        builderBridgePresenterProvider);
  }

  /**
   * Takes ready instances instead of providers, so no lookups happen and the caller controls which
   * scheduler goes where.
   */
  public static BuilderActivityPresenter newBuilderActivityPresenter(
      BackgroundPickerBridgePresenter backgroundPickerPresenter,
      StickersPickerBridgePresenter stickersPickerPresenter,
      MediaStoreManager mediaStoreManager,
      Scheduler uiScheduler,
      Scheduler networkScheduler,
      BuilderBridgePresenter builderBridgePresenter) {
    return new BuilderActivityPresenter(
        backgroundPickerPresenter,
        stickersPickerPresenter,
        mediaStoreManager,
        uiScheduler,
        networkScheduler,
        builderBridgePresenter);
  }
}
