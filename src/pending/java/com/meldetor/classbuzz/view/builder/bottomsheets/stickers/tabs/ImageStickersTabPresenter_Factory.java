/*
 * Constructs ImageStickersTabPresenter objects from four dependencies: a UI Scheduler, the
 * StickersDao, a StickersPickerBridgePresenter and the BuilderAnalyticsManager. get and
 * provideInstance read the four providers and call the constructor with new on every call.
 * newImageStickersTabPresenter does the same for callers that already hold the dependencies.
 * StickersPickerBottomSheetPresenter also takes a StickersPickerBridgePresenter as its constructor
 * argument. Whether both presenters receive the same bridge object depends on how that type's
 * provider is bound.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs;

import com.meldetor.classbuzz.dao.StickersDao;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ImageStickersTabPresenter_Factory implements Factory<ImageStickersTabPresenter> {
  /**
   * Provider of the scheduler passed as the presenter's first constructor argument, under the name
   * uiScheduler.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<StickersDao> stickersDaoProvider;

  /**
   * Provider of the bridge presenter, the same type the bottom sheet presenter's factory reads.
   */
  private final Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider;

  private final Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider;

  public ImageStickersTabPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.stickersDaoProvider = stickersDaoProvider;
    this.stickersPickerBridgePresenterProvider = stickersPickerBridgePresenterProvider;
    this.builderAnalyticsManagerProvider = builderAnalyticsManagerProvider;
  }

  @Override
  public ImageStickersTabPresenter get() {
    return provideInstance(uiSchedulerProvider, stickersDaoProvider, stickersPickerBridgePresenterProvider, builderAnalyticsManagerProvider);
  }

  public static ImageStickersTabPresenter provideInstance(Provider<Scheduler> uiSchedulerProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    // The arguments are evaluated left to right: scheduler, then DAO, then bridge presenter, then
    // analytics manager. A provider that throws prevents the later reads and the construction. A
    // new presenter object results on each call.
    return new ImageStickersTabPresenter(uiSchedulerProvider.get(), stickersDaoProvider.get(), stickersPickerBridgePresenterProvider.get(), builderAnalyticsManagerProvider.get());
  }

  public static ImageStickersTabPresenter_Factory create(
      Provider<Scheduler> uiSchedulerProvider, Provider<StickersDao> stickersDaoProvider,
      Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    return new ImageStickersTabPresenter_Factory(uiSchedulerProvider, stickersDaoProvider, stickersPickerBridgePresenterProvider, builderAnalyticsManagerProvider);
  }

  /**
   * The third parameter is spelled like its type. In the argument list below it resolves to the
   * parameter, because a variable name takes precedence over a type name in an expression.
   */
  public static ImageStickersTabPresenter newImageStickersTabPresenter(Scheduler uiScheduler,
      StickersDao stickersDao, StickersPickerBridgePresenter StickersPickerBridgePresenter,
      BuilderAnalyticsManager builderAnalyticsManager) {
    return new ImageStickersTabPresenter(uiScheduler, stickersDao, StickersPickerBridgePresenter, builderAnalyticsManager);
  }
}
