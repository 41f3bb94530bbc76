/*
 * Creates PostHistoryPreferences for Dagger from a Context provider and a Gson provider. get()
 * delegates to provideInstance(), and create() wraps the two providers into a factory.
 */
package com.meldetor.classbuzz.preferences;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostHistoryPreferences_Factory implements Factory<PostHistoryPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public PostHistoryPreferences_Factory(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PostHistoryPreferences get() {
    return provideInstance(contextProvider, gsonProvider);
  }

  public static PostHistoryPreferences provideInstance(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    // The constructor takes Gson first and Context second, the reverse of the provider order, so
    // the Gson provider is queried before the Context provider.
    return new PostHistoryPreferences(gsonProvider.get(), contextProvider.get());
  }

  public static PostHistoryPreferences_Factory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new PostHistoryPreferences_Factory(contextProvider, gsonProvider);
  }

  public static PostHistoryPreferences newPostHistoryPreferences(Context context, Gson gson) {
    return new PostHistoryPreferences(gson, context);
  }
}
