/*
 * Produces the group id as a boxed Integer by asking TemplateGroupActivity.Module.Companion to
 * read it from the activity. get() resolves the activity through its provider and passes it to the
 * companion's group method. The primitive int that comes back is boxed on return to satisfy
 * Factory<Integer>.
 */
package com.meldetor.classbuzz.view.main.group;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateGroupActivity_Module_Companion_GroupFactory implements Factory<Integer> {
  private final TemplateGroupActivity.Module.Companion module;

  private final Provider<TemplateGroupActivity> activityProvider;

  public TemplateGroupActivity_Module_Companion_GroupFactory(
      TemplateGroupActivity.Module.Companion module,
      Provider<TemplateGroupActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, activityProvider);
  }

  public static Integer provideInstance(TemplateGroupActivity.Module.Companion module,
      Provider<TemplateGroupActivity> activityProvider) {
    return proxyGroup(module, activityProvider.get());
  }

  public static TemplateGroupActivity_Module_Companion_GroupFactory create(
      TemplateGroupActivity.Module.Companion module,
      Provider<TemplateGroupActivity> activityProvider) {
    return new TemplateGroupActivity_Module_Companion_GroupFactory(module, activityProvider);
  }

  /**
   * Returns a primitive int, so unlike the adapter factories there is no null check; boxing
   * happens when provideInstance returns.
   */
  public static int proxyGroup(TemplateGroupActivity.Module.Companion instance,
      TemplateGroupActivity activity) {
    return instance.group(activity);
  }
}
