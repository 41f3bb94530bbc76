/*
 * Builds the RxUniversalAdapter for the text-stickers tab by passing a StickerTextHolderManager
 * and a ConnectionErrorHolderManager to the module's adapter method. Control runs get, then
 * provideInstance, then proxyAdapter. get hands over the stored providers, provideInstance
 * resolves both of them, and proxyAdapter calls the module and rejects a null result. The only
 * state is the module and the two providers, so each get yields whatever the module builds from
 * the holder managers the providers return at that moment.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager;
import com.meldetor.classbuzz.view.builder.StickerTextHolderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextStickersTabFragment_Module_AdapterFactory implements Factory<RxUniversalAdapter> {
  private final TextStickersTabFragment.Module module;

  private final Provider<StickerTextHolderManager> stickerTextHolderManagerProvider;

  private final Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider;

  public TextStickersTabFragment_Module_AdapterFactory(
      TextStickersTabFragment.Module module,
      Provider<StickerTextHolderManager> stickerTextHolderManagerProvider,
      Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider) {
    this.module = module;
    this.stickerTextHolderManagerProvider = stickerTextHolderManagerProvider;
    this.connectionErrorHolderManagerProvider = connectionErrorHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    return provideInstance(
        module, stickerTextHolderManagerProvider, connectionErrorHolderManagerProvider);
  }

  public static RxUniversalAdapter provideInstance(
      TextStickersTabFragment.Module module,
      Provider<StickerTextHolderManager> stickerTextHolderManagerProvider,
      Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider) {
    // Java evaluates arguments left to right, so the sticker text holder manager is resolved
    // before the connection error holder manager. If the first provider throws, the second is
    // never asked.
    return proxyAdapter(
        module, stickerTextHolderManagerProvider.get(), connectionErrorHolderManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, so callers can build the factory without naming the
   * class with new.
   */
  public static TextStickersTabFragment_Module_AdapterFactory create(
      TextStickersTabFragment.Module module,
      Provider<StickerTextHolderManager> stickerTextHolderManagerProvider,
      Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider) {
    return new TextStickersTabFragment_Module_AdapterFactory(
        module, stickerTextHolderManagerProvider, connectionErrorHolderManagerProvider);
  }

  /** Proxies {@link TextStickersTabFragment.Module#adapter(StickerTextHolderManager, ConnectionErrorHolderManager)}. */
  public static RxUniversalAdapter proxyAdapter(
      TextStickersTabFragment.Module instance,
      StickerTextHolderManager stickerTextHolderManager,
      ConnectionErrorHolderManager connectionErrorHolderManager) {
    // The module's result is passed through checkNotNull, so a null adapter fails here with a
    // NullPointerException and this message instead of failing later inside the fragment.
    return Preconditions.checkNotNull(
        instance.adapter(stickerTextHolderManager, connectionErrorHolderManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
