/*
 * Provides the section id as an Integer by handing the fragment, resolved from its provider, to
 * the module's sectionId method. The module returns a primitive int.
 */
package com.meldetor.classbuzz.view.main.section;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionTabFragment_Module_SectionIdFactory implements Factory<Integer> {
  private final SectionTabFragment.Module module;

  /**
   * The fragment is resolved lazily, on each get.
   */
  private final Provider<SectionTabFragment> fragmentProvider;

  public SectionTabFragment_Module_SectionIdFactory(SectionTabFragment.Module module,
      Provider<SectionTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Integer provideInstance(SectionTabFragment.Module module,
      Provider<SectionTabFragment> fragmentProvider) {
    // Resolves the fragment once here, then passes it to the module.
    return proxySectionId(module, fragmentProvider.get());
  }

  public static SectionTabFragment_Module_SectionIdFactory create(SectionTabFragment.Module module,
      Provider<SectionTabFragment> fragmentProvider) {
    return new SectionTabFragment_Module_SectionIdFactory(module, fragmentProvider);
  }

  /**
   * The module returns a primitive int, so no null check is needed; get boxes it into an Integer,
   * for example 3 becomes Integer.valueOf(3).
   */
  public static int proxySectionId(SectionTabFragment.Module instance, SectionTabFragment fragment) {
    return instance.sectionId(fragment);
  }
}
