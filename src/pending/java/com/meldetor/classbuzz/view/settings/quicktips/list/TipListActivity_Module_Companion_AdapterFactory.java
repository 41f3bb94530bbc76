/*
 * Builds an RxUniversalAdapter by calling adapter on a held TipListActivity.Module.Companion
 * instance with a TipItemViewHolderManager fetched from the provider. Each get() repeats the fetch
 * and the call, and a null result fails fast instead of being returned.
 */
package com.meldetor.classbuzz.view.settings.quicktips.list;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TipListActivity_Module_Companion_AdapterFactory implements Factory<RxUniversalAdapter> {
  /**
   * Fixed at construction; every adapter this factory builds comes from the same Companion
   * instance.
   */
  private final TipListActivity.Module.Companion module;

  private final Provider<TipItemViewHolderManager> tipItemViewHolderManagerProvider;

  public TipListActivity_Module_Companion_AdapterFactory(TipListActivity.Module.Companion module,
      Provider<TipItemViewHolderManager> tipItemViewHolderManagerProvider) {
    this.module = module;
    this.tipItemViewHolderManagerProvider = tipItemViewHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    return provideInstance(module, tipItemViewHolderManagerProvider);
  }

  public static RxUniversalAdapter provideInstance(TipListActivity.Module.Companion module,
      Provider<TipItemViewHolderManager> tipItemViewHolderManagerProvider) {
    return proxyAdapter(module, tipItemViewHolderManagerProvider.get());
  }

  public static TipListActivity_Module_Companion_AdapterFactory create(
      TipListActivity.Module.Companion module,
      Provider<TipItemViewHolderManager> tipItemViewHolderManagerProvider) {
    return new TipListActivity_Module_Companion_AdapterFactory(module, tipItemViewHolderManagerProvider);
  }

  /**
   * The manager is resolved before this call, so a failure inside the manager provider surfaces
   * before adapter runs; a null adapter result throws a NullPointerException with the message
   * shown.
   */
  public static RxUniversalAdapter proxyAdapter(TipListActivity.Module.Companion instance,
      TipItemViewHolderManager tipItemViewHolderManager) {
    return Preconditions.checkNotNull(instance.adapter(tipItemViewHolderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
