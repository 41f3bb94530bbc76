/*
 * Builds PostPresenter instances from six providers: the file path, post history and user
 * preferences, a MediaStoreManager, a UI Scheduler and the share-click Observable. get resolves
 * all six and calls the constructor, so every call yields a new PostPresenter with freshly fetched
 * arguments. create stores providers without resolving them, and newPostPresenter skips providers
 * entirely for callers that already hold the values.
 */
package com.meldetor.classbuzz.view.history.post;

import com.meldetor.classbuzz.preferences.PostHistoryPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.utils.MediaStoreManager;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class PostPresenter_Factory implements Factory<PostPresenter> {
  private final Provider<String> filePathProvider;

  private final Provider<PostHistoryPreferences> preferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<MediaStoreManager> mediaStoreManagerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Observable<Unit>> shareClickProvider;

  public PostPresenter_Factory(Provider<String> filePathProvider,
      Provider<PostHistoryPreferences> preferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MediaStoreManager> mediaStoreManagerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Observable<Unit>> shareClickProvider) {
    this.filePathProvider = filePathProvider;
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.mediaStoreManagerProvider = mediaStoreManagerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.shareClickProvider = shareClickProvider;
  }

  /**
   * No caching: two calls give two separate presenters, each wired with whatever the providers
   * return at that moment.
   */
  @Override
  public PostPresenter get() {
    return provideInstance(filePathProvider, preferencesProvider, userPreferencesProvider, mediaStoreManagerProvider, uiSchedulerProvider, shareClickProvider);
  }

  public static PostPresenter provideInstance(Provider<String> filePathProvider,
      Provider<PostHistoryPreferences> preferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MediaStoreManager> mediaStoreManagerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Observable<Unit>> shareClickProvider) {
    // Arguments are fetched left to right in constructor order; if one provider throws, the ones
    // after it are never asked and no presenter is made.
    return new PostPresenter(filePathProvider.get(), preferencesProvider.get(), userPreferencesProvider.get(), mediaStoreManagerProvider.get(), uiSchedulerProvider.get(), shareClickProvider.get());
  }

  /**
   * Keeps the six providers unresolved; nothing is fetched until get.
   */
  public static PostPresenter_Factory create(Provider<String> filePathProvider,
      Provider<PostHistoryPreferences> preferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MediaStoreManager> mediaStoreManagerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Observable<Unit>> shareClickProvider) {
    return new PostPresenter_Factory(filePathProvider, preferencesProvider, userPreferencesProvider, mediaStoreManagerProvider, uiSchedulerProvider, shareClickProvider);
  }

  /**
   * Takes already resolved values in the same order as the constructor, for callers that build the
   * presenter without providers.
   */
  public static PostPresenter newPostPresenter(String filePath,
      PostHistoryPreferences preferences, UserPreferences userPreferences,
      MediaStoreManager mediaStoreManager, Scheduler uiScheduler,
      Observable<Unit> shareClick) {
    return new PostPresenter(filePath, preferences, userPreferences, mediaStoreManager, uiScheduler, shareClick);
  }
}
