/*
 * Produces the group id as an Integer by passing the activity from its provider to the static
 * TemplateGroupActivity.Module.group method. It serves the same purpose as the companion-based
 * group factory, but needs no module instance. Each get() reads the value again from whichever
 * activity the provider returns.
 */
package com.meldetor.classbuzz.view.main.group;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateGroupActivity_Module_GroupFactory implements Factory<Integer> {
  private final Provider<TemplateGroupActivity> activityProvider;

  public TemplateGroupActivity_Module_GroupFactory(
      Provider<TemplateGroupActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(activityProvider);
  }

  public static Integer provideInstance(Provider<TemplateGroupActivity> activityProvider) {
    return proxyGroup(activityProvider.get());
  }

  public static TemplateGroupActivity_Module_GroupFactory create(
      Provider<TemplateGroupActivity> activityProvider) {
    return new TemplateGroupActivity_Module_GroupFactory(activityProvider);
  }

  /**
   * The int result is boxed in provideInstance; a primitive needs no null guard.
   */
  public static int proxyGroup(TemplateGroupActivity activity) {
    return TemplateGroupActivity.Module.group(activity);
  }
}
