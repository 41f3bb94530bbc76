/*
 * Supplies the RxUniversalAdapter for TemplateGroupActivity by passing a TemplateHolderManager to
 * the static TemplateGroupActivity.Module.adapter method. get() takes a manager from its provider,
 * hands it to proxyAdapter and returns the result, so each call builds a new adapter.
 */
package com.meldetor.classbuzz.view.main.group;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplateGroupActivity_Module_AdapterFactory implements Factory<RxUniversalAdapter> {
  private final Provider<TemplateHolderManager> templateHolderManagerProvider;

  public TemplateGroupActivity_Module_AdapterFactory(
      Provider<TemplateHolderManager> templateHolderManagerProvider) {
    this.templateHolderManagerProvider = templateHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    return provideInstance(templateHolderManagerProvider);
  }

  public static RxUniversalAdapter provideInstance(
      Provider<TemplateHolderManager> templateHolderManagerProvider) {
    return proxyAdapter(templateHolderManagerProvider.get());
  }

  public static TemplateGroupActivity_Module_AdapterFactory create(
      Provider<TemplateHolderManager> templateHolderManagerProvider) {
    return new TemplateGroupActivity_Module_AdapterFactory(templateHolderManagerProvider);
  }

  public static RxUniversalAdapter proxyAdapter(TemplateHolderManager templateHolderManager) {
    return Preconditions.checkNotNull(
        TemplateGroupActivity.Module.adapter(templateHolderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
