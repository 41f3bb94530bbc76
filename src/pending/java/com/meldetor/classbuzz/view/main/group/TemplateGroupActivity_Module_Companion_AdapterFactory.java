/*
 * Supplies the activity's RxUniversalAdapter through the instance method adapter on
 * TemplateGroupActivity.Module.Companion rather than a static one. For that reason the factory
 * keeps the companion object next to the TemplateHolderManager provider. Each get() takes a
 * manager, calls the companion's adapter method with it and checks the result for null.
 */
package com.meldetor.classbuzz.view.main.group;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplateGroupActivity_Module_Companion_AdapterFactory implements Factory<RxUniversalAdapter> {
  /**
   * Receiver for every adapter call; it is stored once and reused on each get(), while the manager
   * is fetched again on each call.
   */
  private final TemplateGroupActivity.Module.Companion module;

  private final Provider<TemplateHolderManager> templateHolderManagerProvider;

  public TemplateGroupActivity_Module_Companion_AdapterFactory(
      TemplateGroupActivity.Module.Companion module,
      Provider<TemplateHolderManager> templateHolderManagerProvider) {
    this.module = module;
    this.templateHolderManagerProvider = templateHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    return provideInstance(module, templateHolderManagerProvider);
  }

  public static RxUniversalAdapter provideInstance(
      TemplateGroupActivity.Module.Companion module,
      Provider<TemplateHolderManager> templateHolderManagerProvider) {
    return proxyAdapter(module, templateHolderManagerProvider.get());
  }

  public static TemplateGroupActivity_Module_Companion_AdapterFactory create(
      TemplateGroupActivity.Module.Companion module,
      Provider<TemplateHolderManager> templateHolderManagerProvider) {
    return new TemplateGroupActivity_Module_Companion_AdapterFactory(module, templateHolderManagerProvider);
  }

  /**
   * Same guard as the static module factory: a null adapter from the companion throws immediately
   * with the message below.
   */
  public static RxUniversalAdapter proxyAdapter(TemplateGroupActivity.Module.Companion instance,
      TemplateHolderManager templateHolderManager) {
    return Preconditions.checkNotNull(
        instance.adapter(templateHolderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
