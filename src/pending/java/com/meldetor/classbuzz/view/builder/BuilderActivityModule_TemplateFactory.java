/*
 * Supplies a SimpleTemplate by passing the current BuilderActivity, taken from a provider, to the
 * static BuilderActivityModule.template method.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.dao.SimpleTemplate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuilderActivityModule_TemplateFactory implements Factory<SimpleTemplate> {
  /**
   * The activity is fetched only when a template is requested.
   */
  private final Provider<BuilderActivity> activityProvider;

  public BuilderActivityModule_TemplateFactory(Provider<BuilderActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SimpleTemplate get() {
    return provideInstance(activityProvider);
  }

  /**
   * Each call resolves the activity and asks the module again; no template is cached here.
   */
  public static SimpleTemplate provideInstance(Provider<BuilderActivity> activityProvider) {
    return proxyTemplate(activityProvider.get());
  }

  public static BuilderActivityModule_TemplateFactory create(
      Provider<BuilderActivity> activityProvider) {
    return new BuilderActivityModule_TemplateFactory(activityProvider);
  }

  /**
   * Both get() and provideInstance end here, so the module method is the single source of the
   * template.
   */
  public static SimpleTemplate proxyTemplate(BuilderActivity activity) {
    return BuilderActivityModule.template(activity);
  }
}
