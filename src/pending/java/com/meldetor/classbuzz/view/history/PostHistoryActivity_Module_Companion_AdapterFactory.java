/*
 * Supplies an RxUniversalAdapter by calling adapter on a PostHistoryActivity.Module.Companion
 * object, not through a static method. The companion is kept as a plain reference, while the two
 * holder managers come from providers on each get(). proxyAdapter turns a null adapter into an
 * exception.
 */
package com.meldetor.classbuzz.view.history;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostHistoryActivity_Module_Companion_AdapterFactory implements Factory<RxUniversalAdapter> {
  /**
   * Passed in as a plain object, not a provider, so every get() calls adapter on this same
   * companion instance.
   */
  private final PostHistoryActivity.Module.Companion module;

  private final Provider<HistoryPostHolderManager> historyPostHolderManagerProvider;

  private final Provider<HistoryEmptyHolderManager> historyEmptyHolderManagerProvider;

  /**
   * Stores the companion and both providers. Nothing is resolved here.
   */
  public PostHistoryActivity_Module_Companion_AdapterFactory(PostHistoryActivity.Module.Companion module,
      Provider<HistoryPostHolderManager> historyPostHolderManagerProvider,
      Provider<HistoryEmptyHolderManager> historyEmptyHolderManagerProvider) {
    this.module = module;
    this.historyPostHolderManagerProvider = historyPostHolderManagerProvider;
    this.historyEmptyHolderManagerProvider = historyEmptyHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    return provideInstance(module, historyPostHolderManagerProvider, historyEmptyHolderManagerProvider);
  }

  public static RxUniversalAdapter provideInstance(PostHistoryActivity.Module.Companion module,
      Provider<HistoryPostHolderManager> historyPostHolderManagerProvider,
      Provider<HistoryEmptyHolderManager> historyEmptyHolderManagerProvider) {
    // Fetches the post holder manager, then the empty holder manager, and passes both with the
    // stored companion.
    return proxyAdapter(module, historyPostHolderManagerProvider.get(), historyEmptyHolderManagerProvider.get());
  }

  /**
   * Makes a new factory bound to the given companion and providers.
   */
  public static PostHistoryActivity_Module_Companion_AdapterFactory create(PostHistoryActivity.Module.Companion module,
      Provider<HistoryPostHolderManager> historyPostHolderManagerProvider,
      Provider<HistoryEmptyHolderManager> historyEmptyHolderManagerProvider) {
    return new PostHistoryActivity_Module_Companion_AdapterFactory(module, historyPostHolderManagerProvider, historyEmptyHolderManagerProvider);
  }

  public static RxUniversalAdapter proxyAdapter(PostHistoryActivity.Module.Companion instance,
      HistoryPostHolderManager historyPostHolderManager,
      HistoryEmptyHolderManager historyEmptyHolderManager) {
    // Calls adapter on the given companion. If the result is null, throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.adapter(historyPostHolderManager, historyEmptyHolderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
