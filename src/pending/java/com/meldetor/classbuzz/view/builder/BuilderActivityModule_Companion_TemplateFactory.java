/*
 * Produces a SimpleTemplate by passing the current BuilderActivity to the companion module's
 * template method. get first resolves the activity from its provider, then hands it to
 * proxyTemplate, which returns whatever template gives back for that activity.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.dao.SimpleTemplate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuilderActivityModule_Companion_TemplateFactory implements Factory<SimpleTemplate> {
  private final BuilderActivityModule.Companion module;

  /**
   * Resolved on each get rather than once, so the template follows the activity the provider gives
   * at call time.
   */
  private final Provider<BuilderActivity> activityProvider;

  public BuilderActivityModule_Companion_TemplateFactory(BuilderActivityModule.Companion module,
      Provider<BuilderActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SimpleTemplate get() {
    return provideInstance(module, activityProvider);
  }

  public static SimpleTemplate provideInstance(BuilderActivityModule.Companion module,
      Provider<BuilderActivity> activityProvider) {
    // The activity must be available before template runs, because it is the method's only input.
    return proxyTemplate(module, activityProvider.get());
  }

  public static BuilderActivityModule_Companion_TemplateFactory create(
      BuilderActivityModule.Companion module, Provider<BuilderActivity> activityProvider) {
    return new BuilderActivityModule_Companion_TemplateFactory(module, activityProvider);
  }

  public static SimpleTemplate proxyTemplate(BuilderActivityModule.Companion instance,
      BuilderActivity activity) {
    // The result is returned without Preconditions.checkNotNull, so if template returns null, get
    // returns null too.
    return instance.template(activity);
  }
}
