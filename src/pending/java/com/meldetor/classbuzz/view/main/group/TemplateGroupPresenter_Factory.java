/*
 * Constructs TemplateGroupPresenter from a UI Scheduler, a group id, a section id and a
 * TemplatesDao, each taken from its own provider when get() runs. The two ids share the type
 * Provider<Integer>, so only their position tells them apart: the second constructor argument must
 * be the group provider and the third the section provider.
 */
package com.meldetor.classbuzz.view.main.group;

import com.meldetor.classbuzz.dao.TemplatesDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TemplateGroupPresenter_Factory implements Factory<TemplateGroupPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Has the same type as sectionIdProvider, so swapping the two still compiles but gives the
   * presenter each other's ids.
   */
  private final Provider<Integer> groupIdProvider;

  private final Provider<Integer> sectionIdProvider;

  private final Provider<TemplatesDao> templatesDaoProvider;

  public TemplateGroupPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<Integer> groupIdProvider, Provider<Integer> sectionIdProvider,
      Provider<TemplatesDao> templatesDaoProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.groupIdProvider = groupIdProvider;
    this.sectionIdProvider = sectionIdProvider;
    this.templatesDaoProvider = templatesDaoProvider;
  }

  @Override
  public TemplateGroupPresenter get() {
    return provideInstance(uiSchedulerProvider, groupIdProvider, sectionIdProvider, templatesDaoProvider);
  }

  public static TemplateGroupPresenter provideInstance(Provider<Scheduler> uiSchedulerProvider,
      Provider<Integer> groupIdProvider, Provider<Integer> sectionIdProvider,
      Provider<TemplatesDao> templatesDaoProvider) {
    // All four providers are queried on every call, so each get() yields a new presenter with the
    // current values; for example, group 3 and section 7 become the second and third constructor
    // arguments, in that order.
    return new TemplateGroupPresenter(uiSchedulerProvider.get(), groupIdProvider.get(), sectionIdProvider.get(), templatesDaoProvider.get());
  }

  public static TemplateGroupPresenter_Factory create(Provider<Scheduler> uiSchedulerProvider,
      Provider<Integer> groupIdProvider, Provider<Integer> sectionIdProvider,
      Provider<TemplatesDao> templatesDaoProvider) {
    return new TemplateGroupPresenter_Factory(uiSchedulerProvider, groupIdProvider, sectionIdProvider, templatesDaoProvider);
  }

  /**
   * For callers that already hold the values; the ids are passed as plain ints, with group before
   * section.
   */
  public static TemplateGroupPresenter newTemplateGroupPresenter(Scheduler uiScheduler, int groupId,
      int sectionId, TemplatesDao templatesDao) {
    return new TemplateGroupPresenter(uiScheduler, groupId, sectionId, templatesDao);
  }
}
