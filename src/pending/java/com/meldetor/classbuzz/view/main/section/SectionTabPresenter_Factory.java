/*
 * Builds a SectionTabPresenter from three dependencies: a UI Scheduler, a section id and a
 * TemplatesDao. They are resolved from providers in the same order as the constructor parameters.
 * provideInstance serves get and reads all three providers on every call. newSectionTabPresenter
 * takes values that are already resolved, with the section id as a primitive int.
 */
package com.meldetor.classbuzz.view.main.section;

import com.meldetor.classbuzz.dao.TemplatesDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SectionTabPresenter_Factory implements Factory<SectionTabPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Resolves the section id as a boxed Integer, which the SectionTabFragment.Module sectionId path
   * supplies from a primitive int.
   */
  private final Provider<Integer> sectionIdProvider;

  private final Provider<TemplatesDao> templatesDaoProvider;

  public SectionTabPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<Integer> sectionIdProvider, Provider<TemplatesDao> templatesDaoProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.sectionIdProvider = sectionIdProvider;
    this.templatesDaoProvider = templatesDaoProvider;
  }

  @Override
  public SectionTabPresenter get() {
    return provideInstance(uiSchedulerProvider, sectionIdProvider, templatesDaoProvider);
  }

  public static SectionTabPresenter provideInstance(Provider<Scheduler> uiSchedulerProvider,
      Provider<Integer> sectionIdProvider, Provider<TemplatesDao> templatesDaoProvider) {
    // All three providers are called in argument order; a new presenter is created on each call,
    // with no caching here.
    return new SectionTabPresenter(uiSchedulerProvider.get(), sectionIdProvider.get(), templatesDaoProvider.get());
  }

  public static SectionTabPresenter_Factory create(Provider<Scheduler> uiSchedulerProvider,
      Provider<Integer> sectionIdProvider, Provider<TemplatesDao> templatesDaoProvider) {
    return new SectionTabPresenter_Factory(uiSchedulerProvider, sectionIdProvider, templatesDaoProvider);
  }

  public static SectionTabPresenter newSectionTabPresenter(Scheduler uiScheduler, int sectionId,
      TemplatesDao templatesDao) {
    // Takes a primitive int section id, so callers of this path cannot pass null.
    return new SectionTabPresenter(uiScheduler, sectionId, templatesDao);
  }
}
