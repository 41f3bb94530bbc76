/*
 * Supplies PostStorageManager objects, each built from one Context that provideInstance() fetches
 * from the stored provider on every get(). create() wraps a provider, and newPostStorageManager()
 * builds from a Context directly.
 */
package com.meldetor.classbuzz.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostStorageManager_Factory implements Factory<PostStorageManager> {
  private final Provider<Context> contextProvider;

  public PostStorageManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PostStorageManager get() {
    return provideInstance(contextProvider);
  }

  public static PostStorageManager provideInstance(Provider<Context> contextProvider) {
    // The Context provider is queried on every call, so each new instance receives whatever
    // Context the provider returns at that time.
    return new PostStorageManager(contextProvider.get());
  }

  public static PostStorageManager_Factory create(Provider<Context> contextProvider) {
    return new PostStorageManager_Factory(contextProvider);
  }

  public static PostStorageManager newPostStorageManager(Context context) {
    return new PostStorageManager(context);
  }
}
