/*
 * Produces TextHelper objects from a FontProvider and a FontSizeProvider. get() resolves both and
 * passes them to a new helper. Nothing is cached, so each call can give a distinct helper.
 */
package com.meldetor.classbuzz.utils.text;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextHelper_Factory implements Factory<TextHelper> {
  /**
   * The field called fontProvider is a Provider wrapping a FontProvider, not a FontProvider
   * itself.
   */
  private final Provider<FontProvider> fontProvider;

  private final Provider<FontSizeProvider> fontSizeProvider;

  public TextHelper_Factory(Provider<FontProvider> fontProvider,
      Provider<FontSizeProvider> fontSizeProvider) {
    this.fontProvider = fontProvider;
    this.fontSizeProvider = fontSizeProvider;
  }

  @Override
  public TextHelper get() {
    return provideInstance(fontProvider, fontSizeProvider);
  }

  public static TextHelper provideInstance(Provider<FontProvider> fontProvider,
      Provider<FontSizeProvider> fontSizeProvider) {
    // The font provider is resolved before the font size provider, matching the constructor's
    // order.
    return new TextHelper(fontProvider.get(), fontSizeProvider.get());
  }

  public static TextHelper_Factory create(Provider<FontProvider> fontProvider,
      Provider<FontSizeProvider> fontSizeProvider) {
    return new TextHelper_Factory(fontProvider, fontSizeProvider);
  }

  /**
   * Direct construction when both dependencies are already at hand.
   */
  public static TextHelper newTextHelper(FontProvider fontProvider,
      FontSizeProvider fontSizeProvider) {
    return new TextHelper(fontProvider, fontSizeProvider);
  }
}
