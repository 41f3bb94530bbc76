/*
 * Builds an RxUniversalAdapter by passing a TipItemViewHolderManager, drawn from the stored
 * provider on each get(), to the static TipListActivity.Module.adapter method. The result is
 * checked for null before it is returned.
 */
package com.meldetor.classbuzz.view.settings.quicktips.list;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TipListActivity_Module_AdapterFactory implements Factory<RxUniversalAdapter> {
  private final Provider<TipItemViewHolderManager> tipItemViewHolderManagerProvider;

  public TipListActivity_Module_AdapterFactory(
      Provider<TipItemViewHolderManager> tipItemViewHolderManagerProvider) {
    this.tipItemViewHolderManagerProvider = tipItemViewHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    return provideInstance(tipItemViewHolderManagerProvider);
  }

  public static RxUniversalAdapter provideInstance(
      Provider<TipItemViewHolderManager> tipItemViewHolderManagerProvider) {
    return proxyAdapter(tipItemViewHolderManagerProvider.get());
  }

  public static TipListActivity_Module_AdapterFactory create(
      Provider<TipItemViewHolderManager> tipItemViewHolderManagerProvider) {
    return new TipListActivity_Module_AdapterFactory(tipItemViewHolderManagerProvider);
  }

  /**
   * Throws a NullPointerException carrying the given message if Module.adapter returns null, so
   * callers never receive a null adapter.
   */
  public static RxUniversalAdapter proxyAdapter(TipItemViewHolderManager tipItemViewHolderManager) {
    return Preconditions.checkNotNull(TipListActivity.Module.adapter(tipItemViewHolderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
