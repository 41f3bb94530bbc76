/*
 * Creates BuilderFragmentPresenter instances for Dagger from fifteen dependency providers. The
 * constructor and create only store the providers. get hands them to the static provideInstance,
 * which calls each provider's get once, in constructor-parameter order, and passes the results
 * straight to the BuilderFragmentPresenter constructor. No instance is cached, so each get call
 * runs that constructor again. newBuilderFragmentPresenter takes already-resolved values and calls
 * the same constructor, for callers that do not go through providers.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import com.meldetor.classbuzz.dao.SimpleTemplate;
import com.meldetor.classbuzz.postcreator.PostCreatorFactory;
import com.meldetor.classbuzz.preferences.PostHistoryPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.utils.MediaStoreManager;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager;
import com.meldetor.classbuzz.view.builder.BuilderBridgePresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter;
import com.meldetor.classbuzz.view.builder.camera.CameraSnapshotsManager;
import com.meldetor.classbuzz.view.builder.canvas.motionview.MotionViewPresenter;
import com.meldetor.classbuzz.view.builder.canvas.video.BuilderVideoBackgroundPresenter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BuilderFragmentPresenter_Factory implements Factory<BuilderFragmentPresenter> {
  private final Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider;

  private final Provider<BuilderBridgePresenter> builderBridgePresenterProvider;

  private final Provider<MotionViewPresenter> motionViewPresenterProvider;

  private final Provider<BuilderVideoBackgroundPresenter> videoPresenterProvider;

  /**
   * These are BuilderFragmentPresenter's own UIActions, not the
   * BuilderVideoBackgroundPresenter.UIActions built by the video factory.
   */
  private final Provider<BuilderFragmentPresenter.UIActions> uiActionsProvider;

  /**
   * Despite its name, this field is a Provider of BuilderFragmentPresenter.AndroidProvider, and
   * its get yields that dependency for the presenter.
   */
  private final Provider<BuilderFragmentPresenter.AndroidProvider> androidProvider;

  private final Provider<PostCreatorFactory> postCreatorFactoryProvider;

  private final Provider<MediaStoreManager> mediaStoreManagerProvider;

  private final Provider<PostHistoryPreferences> postHistoryPreferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SimpleTemplate> templateProvider;

  private final Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider;

  /**
   * This field and the next have the same Provider<Scheduler> type, so only their position keeps
   * the UI and computation schedulers apart. Swapping them in the constructor, create or
   * provideInstance would still compile but would hand each scheduler to the wrong parameter.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider;

  /**
   * All fifteen parameters are matched by position only. This list, the assignments below, create,
   * provideInstance and newBuilderFragmentPresenter must keep the same order.
   */
  public BuilderFragmentPresenter_Factory(
      Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider,
      Provider<BuilderBridgePresenter> builderBridgePresenterProvider,
      Provider<MotionViewPresenter> motionViewPresenterProvider,
      Provider<BuilderVideoBackgroundPresenter> videoPresenterProvider,
      Provider<BuilderFragmentPresenter.UIActions> uiActionsProvider,
      Provider<BuilderFragmentPresenter.AndroidProvider> androidProvider,
      Provider<PostCreatorFactory> postCreatorFactoryProvider,
      Provider<MediaStoreManager> mediaStoreManagerProvider,
      Provider<PostHistoryPreferences> postHistoryPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SimpleTemplate> templateProvider,
      Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    this.backgroundPickerPresenterProvider = backgroundPickerPresenterProvider;
    this.builderBridgePresenterProvider = builderBridgePresenterProvider;
    this.motionViewPresenterProvider = motionViewPresenterProvider;
    this.videoPresenterProvider = videoPresenterProvider;
    this.uiActionsProvider = uiActionsProvider;
    this.androidProvider = androidProvider;
    this.postCreatorFactoryProvider = postCreatorFactoryProvider;
    this.mediaStoreManagerProvider = mediaStoreManagerProvider;
    this.postHistoryPreferencesProvider = postHistoryPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.templateProvider = templateProvider;
    this.cameraSnapshotsManagerProvider = cameraSnapshotsManagerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.builderAnalyticsManagerProvider = builderAnalyticsManagerProvider;
  }

  @Override
  public BuilderFragmentPresenter get() {
    // Delegates to the static method so that instance callers and static callers build the
    // presenter the same way.
    return provideInstance(backgroundPickerPresenterProvider, builderBridgePresenterProvider, motionViewPresenterProvider, videoPresenterProvider, uiActionsProvider, androidProvider, postCreatorFactoryProvider, mediaStoreManagerProvider, postHistoryPreferencesProvider, userPreferencesProvider, templateProvider, cameraSnapshotsManagerProvider, uiSchedulerProvider, computationSchedulerProvider, builderAnalyticsManagerProvider);
  }

  public static BuilderFragmentPresenter provideInstance(
      Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider,
      Provider<BuilderBridgePresenter> builderBridgePresenterProvider,
      Provider<MotionViewPresenter> motionViewPresenterProvider,
      Provider<BuilderVideoBackgroundPresenter> videoPresenterProvider,
      Provider<BuilderFragmentPresenter.UIActions> uiActionsProvider,
      Provider<BuilderFragmentPresenter.AndroidProvider> androidProvider,
      Provider<PostCreatorFactory> postCreatorFactoryProvider,
      Provider<MediaStoreManager> mediaStoreManagerProvider,
      Provider<PostHistoryPreferences> postHistoryPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SimpleTemplate> templateProvider,
      Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    // The fifteen get calls run left to right before the constructor is entered. If one throws, no
    // presenter is built and the providers after it are never asked. A new dependency has to be
    // added here, to the fields, to the constructor, to create and to newBuilderFragmentPresenter,
    // in the same position each time.
    return new BuilderFragmentPresenter(backgroundPickerPresenterProvider.get(), builderBridgePresenterProvider.get(), motionViewPresenterProvider.get(), videoPresenterProvider.get(), uiActionsProvider.get(), androidProvider.get(), postCreatorFactoryProvider.get(), mediaStoreManagerProvider.get(), postHistoryPreferencesProvider.get(), userPreferencesProvider.get(), templateProvider.get(), cameraSnapshotsManagerProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get(), builderAnalyticsManagerProvider.get());
  }

  public static BuilderFragmentPresenter_Factory create(
      Provider<BackgroundPickerBridgePresenter> backgroundPickerPresenterProvider,
      Provider<BuilderBridgePresenter> builderBridgePresenterProvider,
      Provider<MotionViewPresenter> motionViewPresenterProvider,
      Provider<BuilderVideoBackgroundPresenter> videoPresenterProvider,
      Provider<BuilderFragmentPresenter.UIActions> uiActionsProvider,
      Provider<BuilderFragmentPresenter.AndroidProvider> androidProvider,
      Provider<PostCreatorFactory> postCreatorFactoryProvider,
      Provider<MediaStoreManager> mediaStoreManagerProvider,
      Provider<PostHistoryPreferences> postHistoryPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SimpleTemplate> templateProvider,
      Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    // Stores the providers only; none is resolved until get is called on the returned factory.
    return new BuilderFragmentPresenter_Factory(backgroundPickerPresenterProvider, builderBridgePresenterProvider, motionViewPresenterProvider, videoPresenterProvider, uiActionsProvider, androidProvider, postCreatorFactoryProvider, mediaStoreManagerProvider, postHistoryPreferencesProvider, userPreferencesProvider, templateProvider, cameraSnapshotsManagerProvider, uiSchedulerProvider, computationSchedulerProvider, builderAnalyticsManagerProvider);
  }

  public static BuilderFragmentPresenter newBuilderFragmentPresenter(
      BackgroundPickerBridgePresenter backgroundPickerPresenter,
      BuilderBridgePresenter builderBridgePresenter, MotionViewPresenter motionViewPresenter,
      BuilderVideoBackgroundPresenter videoPresenter, BuilderFragmentPresenter.UIActions uiActions,
      BuilderFragmentPresenter.AndroidProvider androidProvider,
      PostCreatorFactory postCreatorFactory, MediaStoreManager mediaStoreManager,
      PostHistoryPreferences postHistoryPreferences, UserPreferences userPreferences,
      SimpleTemplate template, CameraSnapshotsManager cameraSnapshotsManager, Scheduler uiScheduler,
      Scheduler computationScheduler, BuilderAnalyticsManager builderAnalyticsManager) {
    // Uses the same argument order as provideInstance but takes plain values, so no provider
    // lookup or caching is involved.
    return new BuilderFragmentPresenter(backgroundPickerPresenter, builderBridgePresenter, motionViewPresenter, videoPresenter, uiActions, androidProvider, postCreatorFactory, mediaStoreManager, postHistoryPreferences, userPreferences, template, cameraSnapshotsManager, uiScheduler, computationScheduler, builderAnalyticsManager);
  }
}
