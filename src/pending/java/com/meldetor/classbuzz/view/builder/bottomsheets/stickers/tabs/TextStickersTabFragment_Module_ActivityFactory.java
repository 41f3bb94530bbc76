/*
 * Supplies the Activity binding for the text-stickers tab by resolving the fragment from its
 * provider and passing it to the module's activity method. get calls the static provideInstance,
 * which calls proxyActivity, so all three routes give the same result.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextStickersTabFragment_Module_ActivityFactory implements Factory<Activity> {
  private final TextStickersTabFragment.Module module;

  private final Provider<TextStickersTabFragment> fragmentProvider;

  public TextStickersTabFragment_Module_ActivityFactory(
      TextStickersTabFragment.Module module, Provider<TextStickersTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Activity provideInstance(
      TextStickersTabFragment.Module module, Provider<TextStickersTabFragment> fragmentProvider) {
    // The fragment is fetched on every call and no Activity is cached, so each get consults the
    // module again.
    return proxyActivity(module, fragmentProvider.get());
  }

  public static TextStickersTabFragment_Module_ActivityFactory create(
      TextStickersTabFragment.Module module, Provider<TextStickersTabFragment> fragmentProvider) {
    return new TextStickersTabFragment_Module_ActivityFactory(module, fragmentProvider);
  }

  /** Proxies {@link TextStickersTabFragment.Module#activity(TextStickersTabFragment)}. */
  public static Activity proxyActivity(
      TextStickersTabFragment.Module instance, TextStickersTabFragment fragment) {
    // A null returned by Module.activity makes checkNotNull throw a NullPointerException with this
    // message, so null never reaches code that depends on Activity.
    return Preconditions.checkNotNull(
        instance.activity(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
