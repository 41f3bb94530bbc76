/*
 * Builds the RxUniversalAdapter by passing a GroupHolderManager, resolved from its provider, to
 * the adapter method of a SectionTabFragment.Module. A null check guards the result. The module is
 * fixed per factory. The GroupHolderManager is fetched again on each get, so any sharing comes
 * from the provider.
 */
package com.meldetor.classbuzz.view.main.section;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SectionTabFragment_Module_AdapterFactory implements Factory<RxUniversalAdapter> {
  private final SectionTabFragment.Module module;

  /**
   * Supplies the GroupHolderManager that the module needs to build the adapter.
   */
  private final Provider<GroupHolderManager> groupHolderManagerProvider;

  public SectionTabFragment_Module_AdapterFactory(SectionTabFragment.Module module,
      Provider<GroupHolderManager> groupHolderManagerProvider) {
    this.module = module;
    this.groupHolderManagerProvider = groupHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    return provideInstance(module, groupHolderManagerProvider);
  }

  public static RxUniversalAdapter provideInstance(SectionTabFragment.Module module,
      Provider<GroupHolderManager> groupHolderManagerProvider) {
    // The GroupHolderManager is resolved before the module is called, so a failure in that
    // provider stops the adapter from being built.
    return proxyAdapter(module, groupHolderManagerProvider.get());
  }

  public static SectionTabFragment_Module_AdapterFactory create(SectionTabFragment.Module module,
      Provider<GroupHolderManager> groupHolderManagerProvider) {
    return new SectionTabFragment_Module_AdapterFactory(module, groupHolderManagerProvider);
  }

  public static RxUniversalAdapter proxyAdapter(SectionTabFragment.Module instance,
      GroupHolderManager groupHolderManager) {
    // A null adapter from the module throws NullPointerException with this message instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(
        instance.adapter(groupHolderManager), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
