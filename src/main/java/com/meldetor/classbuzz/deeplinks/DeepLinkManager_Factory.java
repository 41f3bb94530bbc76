/*
 * Builds DeepLinkManager objects for Dagger: get and provideInstance pull a DeepLinksNotifier from
 * the stored provider on every call and pass it to a new manager, while newDeepLinkManager takes a
 * notifier the caller already has.
 */
package com.meldetor.classbuzz.deeplinks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkManager_Factory implements Factory<DeepLinkManager> {
  private final Provider<DeepLinksNotifier> notifierProvider;

  public DeepLinkManager_Factory(Provider<DeepLinksNotifier> notifierProvider) {
    this.notifierProvider = notifierProvider;
  }

  @Override
  public DeepLinkManager get() {
    // The provider is asked again on each call, so whether several managers share one notifier
    // depends on how that provider is scoped, not on this factory.
    return provideInstance(notifierProvider);
  }

  public static DeepLinkManager provideInstance(Provider<DeepLinksNotifier> notifierProvider) {
    return new DeepLinkManager(notifierProvider.get());
  }

  public static DeepLinkManager_Factory create(Provider<DeepLinksNotifier> notifierProvider) {
    return new DeepLinkManager_Factory(notifierProvider);
  }

  public static DeepLinkManager newDeepLinkManager(DeepLinksNotifier notifier) {
    return new DeepLinkManager(notifier);
  }
}
