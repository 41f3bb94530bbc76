/*
 * Produces the section id as an Integer through the static TemplateGroupActivity.Module.section
 * method, given the activity the provider returns. No module instance is held. The value is read
 * again from the activity each time get() runs, and the int result is boxed when provideInstance
 * returns it.
 */
package com.meldetor.classbuzz.view.main.group;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateGroupActivity_Module_SectionFactory implements Factory<Integer> {
  private final Provider<TemplateGroupActivity> activityProvider;

  public TemplateGroupActivity_Module_SectionFactory(
      Provider<TemplateGroupActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(activityProvider);
  }

  public static Integer provideInstance(Provider<TemplateGroupActivity> activityProvider) {
    return proxySection(activityProvider.get());
  }

  public static TemplateGroupActivity_Module_SectionFactory create(
      Provider<TemplateGroupActivity> activityProvider) {
    return new TemplateGroupActivity_Module_SectionFactory(activityProvider);
  }

  /**
   * Returns a primitive int, so no null check is applied; the static call needs no receiver.
   */
  public static int proxySection(TemplateGroupActivity activity) {
    return TemplateGroupActivity.Module.section(activity);
  }
}
