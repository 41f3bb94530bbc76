/*
 * Supplies the RecyclerView.RecycledViewPool by calling horizontalRecyclerViewsViewPool on a
 * SectionTabFragment.Module held by the factory, with a null check on the result. Each get goes
 * through the module method again.
 */
package com.meldetor.classbuzz.view.main.section;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionTabFragment_Module_HorizontalRecyclerViewsViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  /**
   * The module instance is fixed at construction and shared by every get call.
   */
  private final SectionTabFragment.Module module;

  public SectionTabFragment_Module_HorizontalRecyclerViewsViewPoolFactory(SectionTabFragment.Module module) {
    this.module = module;
  }

  @Override
  public RecyclerView.RecycledViewPool get() {
    return provideInstance(module);
  }

  public static RecyclerView.RecycledViewPool provideInstance(SectionTabFragment.Module module) {
    return proxyHorizontalRecyclerViewsViewPool(module);
  }

  public static SectionTabFragment_Module_HorizontalRecyclerViewsViewPoolFactory create(
      SectionTabFragment.Module module) {
    return new SectionTabFragment_Module_HorizontalRecyclerViewsViewPoolFactory(module);
  }

  public static RecyclerView.RecycledViewPool proxyHorizontalRecyclerViewsViewPool(SectionTabFragment.Module instance) {
    // A null result throws NullPointerException with this message, because the module method is
    // not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.horizontalRecyclerViewsViewPool(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
