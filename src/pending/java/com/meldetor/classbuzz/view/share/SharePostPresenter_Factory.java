/*
 * Creates SharePostPresenter objects for Dagger from seven providers: the post file, post history
 * and user preferences, a MediaStoreManager, a click stream of Flowable<Unit>, and two Scheduler
 * instances. The factory itself only stores providers; get() resolves every one of them and passes
 * the values to the presenter's constructor, giving a new presenter each time. Because the network
 * and UI schedulers share one type, they are told apart only by position, and that order holds
 * through the constructor, provideInstance, create and newSharePostPresenter.
 */
package com.meldetor.classbuzz.view.share;

import com.meldetor.classbuzz.postcreator.PostFile;
import com.meldetor.classbuzz.preferences.PostHistoryPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.utils.MediaStoreManager;

import dagger.internal.Factory;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class SharePostPresenter_Factory implements Factory<SharePostPresenter> {
  private final Provider<PostFile> postFileProvider;

  private final Provider<PostHistoryPreferences> preferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<MediaStoreManager> mediaStoreManagerProvider;

  /**
   * Receives the click events that drive the presenter; in this package the stream comes from
   * SharePostActivity.Module.shareClick.
   */
  private final Provider<Flowable<Unit>> shareClickProvider;

  /**
   * The network and UI schedulers have the same type, so swapping these two fields or their
   * arguments would still compile but would run work on the wrong scheduler.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public SharePostPresenter_Factory(
      Provider<PostFile> postFileProvider,
      Provider<PostHistoryPreferences> preferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MediaStoreManager> mediaStoreManagerProvider,
      Provider<Flowable<Unit>> shareClickProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.postFileProvider = postFileProvider;
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.mediaStoreManagerProvider = mediaStoreManagerProvider;
    this.shareClickProvider = shareClickProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public SharePostPresenter get() {
    return provideInstance(
        postFileProvider,
        preferencesProvider,
        userPreferencesProvider,
        mediaStoreManagerProvider,
        shareClickProvider,
        networkSchedulerProvider,
        uiSchedulerProvider);
  }

  /**
   * Resolves all seven providers in declaration order, network scheduler before UI scheduler, and
   * constructs the presenter; a provider that throws stops construction before the presenter
   * exists.
   */
  public static SharePostPresenter provideInstance(
      Provider<PostFile> postFileProvider,
      Provider<PostHistoryPreferences> preferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MediaStoreManager> mediaStoreManagerProvider,
      Provider<Flowable<Unit>> shareClickProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new SharePostPresenter(
        postFileProvider.get(),
        preferencesProvider.get(),
        userPreferencesProvider.get(),
        mediaStoreManagerProvider.get(),
        shareClickProvider.get(),
        networkSchedulerProvider.get(),
        uiSchedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor; providers are stored and left unresolved until get()
   * runs.
   */
  public static SharePostPresenter_Factory create(
      Provider<PostFile> postFileProvider,
      Provider<PostHistoryPreferences> preferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MediaStoreManager> mediaStoreManagerProvider,
      Provider<Flowable<Unit>> shareClickProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new SharePostPresenter_Factory(
        postFileProvider,
        preferencesProvider,
        userPreferencesProvider,
        mediaStoreManagerProvider,
        shareClickProvider,
        networkSchedulerProvider,
        uiSchedulerProvider);
  }

  /**
   * Skips providers and builds from ready values; callers must keep networkScheduler and
   * uiScheduler in this order, since the compiler cannot catch a swap.
   */
  public static SharePostPresenter newSharePostPresenter(
      PostFile postFile,
      PostHistoryPreferences preferences,
      UserPreferences userPreferences,
      MediaStoreManager mediaStoreManager,
      Flowable<Unit> shareClick,
      Scheduler networkScheduler,
      Scheduler uiScheduler) {
    return new SharePostPresenter(
        postFile,
        preferences,
        userPreferences,
        mediaStoreManager,
        shareClick,
        networkScheduler,
        uiScheduler);
  }
}
