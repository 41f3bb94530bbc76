/*
 * Builds TemplateConverter objects around a TextHelper. Each get() resolves the TextHelper
 * provider and constructs a new converter.
 */
package com.meldetor.classbuzz.utils;

import com.meldetor.classbuzz.utils.text.TextHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateConverter_Factory implements Factory<TemplateConverter> {
  private final Provider<TextHelper> textHelperProvider;

  public TemplateConverter_Factory(Provider<TextHelper> textHelperProvider) {
    this.textHelperProvider = textHelperProvider;
  }

  @Override
  public TemplateConverter get() {
    return provideInstance(textHelperProvider);
  }

  public static TemplateConverter provideInstance(Provider<TextHelper> textHelperProvider) {
    // The TextHelper is resolved at call time; if that provider is TextHelper_Factory, each
    // converter gets its own TextHelper.
    return new TemplateConverter(textHelperProvider.get());
  }

  public static TemplateConverter_Factory create(Provider<TextHelper> textHelperProvider) {
    return new TemplateConverter_Factory(textHelperProvider);
  }

  /**
   * Creates a converter from a TextHelper the caller already holds.
   */
  public static TemplateConverter newTemplateConverter(TextHelper textHelper) {
    return new TemplateConverter(textHelper);
  }
}
