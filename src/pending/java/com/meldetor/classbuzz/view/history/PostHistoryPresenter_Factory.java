/*
 * Builds PostHistoryPresenter objects from a PostHistoryPreferences provider and a UserPreferences
 * provider. get() resolves both through provideInstance and returns a new presenter each time.
 * create() wraps the providers in a factory, and newPostHistoryPresenter takes values the caller
 * already holds.
 */
package com.meldetor.classbuzz.view.history;

import com.meldetor.classbuzz.preferences.PostHistoryPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostHistoryPresenter_Factory implements Factory<PostHistoryPresenter> {
  private final Provider<PostHistoryPreferences> preferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Stores the two providers unresolved.
   */
  public PostHistoryPresenter_Factory(Provider<PostHistoryPreferences> preferencesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public PostHistoryPresenter get() {
    return provideInstance(preferencesProvider, userPreferencesProvider);
  }

  public static PostHistoryPresenter provideInstance(
      Provider<PostHistoryPreferences> preferencesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // The history preferences are fetched before the user preferences. If the first provider
    // throws, the second is never called.
    return new PostHistoryPresenter(preferencesProvider.get(), userPreferencesProvider.get());
  }

  public static PostHistoryPresenter_Factory create(
      Provider<PostHistoryPreferences> preferencesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // Returns a new factory without calling either provider.
    return new PostHistoryPresenter_Factory(preferencesProvider, userPreferencesProvider);
  }

  public static PostHistoryPresenter newPostHistoryPresenter(PostHistoryPreferences preferences,
      UserPreferences userPreferences) {
    // Builds the presenter directly from the given preference objects, in constructor order.
    return new PostHistoryPresenter(preferences, userPreferences);
  }
}
