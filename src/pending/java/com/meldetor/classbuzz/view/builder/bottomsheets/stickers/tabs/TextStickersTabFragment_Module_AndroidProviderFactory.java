/*
 * Produces the TextStickersTabPresenter.AndroidProvider by resolving a Context and passing it to
 * the module's androidProvider method. get calls provideInstance, which calls
 * proxyAndroidProvider, and proxyAndroidProvider turns a null result into a NullPointerException.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextStickersTabFragment_Module_AndroidProviderFactory
    implements Factory<TextStickersTabPresenter.AndroidProvider> {
  private final TextStickersTabFragment.Module module;

  private final Provider<Context> contextProvider;

  public TextStickersTabFragment_Module_AndroidProviderFactory(
      TextStickersTabFragment.Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TextStickersTabPresenter.AndroidProvider get() {
    return provideInstance(module, contextProvider);
  }

  public static TextStickersTabPresenter.AndroidProvider provideInstance(
      TextStickersTabFragment.Module module, Provider<Context> contextProvider) {
    // The Context is fetched anew on every get, and no AndroidProvider is kept between calls.
    return proxyAndroidProvider(module, contextProvider.get());
  }

  public static TextStickersTabFragment_Module_AndroidProviderFactory create(
      TextStickersTabFragment.Module module, Provider<Context> contextProvider) {
    return new TextStickersTabFragment_Module_AndroidProviderFactory(module, contextProvider);
  }

  /** Proxies {@link TextStickersTabFragment.Module#androidProvider(Context)}. */
  public static TextStickersTabPresenter.AndroidProvider proxyAndroidProvider(
      TextStickersTabFragment.Module instance, Context context) {
    // Null from Module.androidProvider is rejected here with this message, so the presenter's
    // constructor never receives a null AndroidProvider from this path.
    return Preconditions.checkNotNull(
        instance.androidProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
