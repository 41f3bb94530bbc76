/*
 * Supplies an RxUniversalAdapter by calling the static PostHistoryActivity.Module.adapter with a
 * post holder manager and an empty holder manager. get() resolves both providers and goes through
 * proxyAdapter. proxyAdapter refuses a null result, so a null from Module.adapter becomes an
 * exception here instead of a null dependency later.
 */
package com.meldetor.classbuzz.view.history;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostHistoryActivity_Module_AdapterFactory implements Factory<RxUniversalAdapter> {
  private final Provider<HistoryPostHolderManager> historyPostHolderManagerProvider;

  private final Provider<HistoryEmptyHolderManager> historyEmptyHolderManagerProvider;

  /**
   * Keeps both providers unresolved until get() is called.
   */
  public PostHistoryActivity_Module_AdapterFactory(Provider<HistoryPostHolderManager> historyPostHolderManagerProvider,
      Provider<HistoryEmptyHolderManager> historyEmptyHolderManagerProvider) {
    this.historyPostHolderManagerProvider = historyPostHolderManagerProvider;
    this.historyEmptyHolderManagerProvider = historyEmptyHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    return provideInstance(historyPostHolderManagerProvider, historyEmptyHolderManagerProvider);
  }

  public static RxUniversalAdapter provideInstance(Provider<HistoryPostHolderManager> historyPostHolderManagerProvider,
      Provider<HistoryEmptyHolderManager> historyEmptyHolderManagerProvider) {
    // The post manager is fetched before the empty manager. Each comes fresh from its provider on
    // every call.
    return proxyAdapter(historyPostHolderManagerProvider.get(), historyEmptyHolderManagerProvider.get());
  }

  /**
   * Wraps the two providers in a new factory without calling them.
   */
  public static PostHistoryActivity_Module_AdapterFactory create(Provider<HistoryPostHolderManager> historyPostHolderManagerProvider,
      Provider<HistoryEmptyHolderManager> historyEmptyHolderManagerProvider) {
    return new PostHistoryActivity_Module_AdapterFactory(historyPostHolderManagerProvider, historyEmptyHolderManagerProvider);
  }

  public static RxUniversalAdapter proxyAdapter(HistoryPostHolderManager historyPostHolderManager,
      HistoryEmptyHolderManager historyEmptyHolderManager) {
    // checkNotNull throws a NullPointerException with this message if Module.adapter returns null.
    // Otherwise it returns the adapter unchanged.
    return Preconditions.checkNotNull(
        PostHistoryActivity.Module.adapter(historyPostHolderManager, historyEmptyHolderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
