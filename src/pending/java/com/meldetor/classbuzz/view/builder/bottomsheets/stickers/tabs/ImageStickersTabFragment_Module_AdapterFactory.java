/*
 * Builds the RxUniversalAdapter for the image stickers tab by giving three holder managers to the
 * fragment's Module. The managers cover sticker images, headers and connection errors, and the
 * module assembles the adapter from them. get delegates to provideInstance, which reads all three
 * providers and passes their results to proxyAdapter, where the module call's result is checked
 * for null. The constructor and create only keep references, and nothing is resolved until get or
 * provideInstance runs.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager;
import com.meldetor.classbuzz.view.builder.HeaderHolderManager;
import com.meldetor.classbuzz.view.builder.StickerImageHolderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageStickersTabFragment_Module_AdapterFactory implements Factory<RxUniversalAdapter> {
  private final ImageStickersTabFragment.Module module;

  /**
   * Source of the holder manager for sticker image rows.
   */
  private final Provider<StickerImageHolderManager> stickerImageHolderManagerProvider;

  private final Provider<HeaderHolderManager> headerHolderManagerProvider;

  /**
   * Source of the holder manager used for connection error rows.
   */
  private final Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider;

  public ImageStickersTabFragment_Module_AdapterFactory(ImageStickersTabFragment.Module module,
      Provider<StickerImageHolderManager> stickerImageHolderManagerProvider,
      Provider<HeaderHolderManager> headerHolderManagerProvider,
      Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider) {
    this.module = module;
    this.stickerImageHolderManagerProvider = stickerImageHolderManagerProvider;
    this.headerHolderManagerProvider = headerHolderManagerProvider;
    this.connectionErrorHolderManagerProvider = connectionErrorHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    return provideInstance(module, stickerImageHolderManagerProvider, headerHolderManagerProvider, connectionErrorHolderManagerProvider);
  }

  public static RxUniversalAdapter provideInstance(ImageStickersTabFragment.Module module,
      Provider<StickerImageHolderManager> stickerImageHolderManagerProvider,
      Provider<HeaderHolderManager> headerHolderManagerProvider,
      Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider) {
    // Java evaluates arguments left to right, so the providers are read in this order: sticker
    // image, then header, then connection error. If one throws, the later ones are never read and
    // no adapter is built.
    return proxyAdapter(module, stickerImageHolderManagerProvider.get(), headerHolderManagerProvider.get(), connectionErrorHolderManagerProvider.get());
  }

  public static ImageStickersTabFragment_Module_AdapterFactory create(
      ImageStickersTabFragment.Module module,
      Provider<StickerImageHolderManager> stickerImageHolderManagerProvider,
      Provider<HeaderHolderManager> headerHolderManagerProvider,
      Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider) {
    return new ImageStickersTabFragment_Module_AdapterFactory(module, stickerImageHolderManagerProvider, headerHolderManagerProvider, connectionErrorHolderManagerProvider);
  }

  /**
   * Takes ready-made managers so a caller can build the adapter without providers. The module
   * still decides how the three managers are combined.
   */
  public static RxUniversalAdapter proxyAdapter(ImageStickersTabFragment.Module module,
      StickerImageHolderManager stickerImageHolderManager,
      HeaderHolderManager headerHolderManager,
      ConnectionErrorHolderManager connectionErrorHolderManager) {
    // A null adapter from module.adapter causes a NullPointerException with this message, so the
    // module method must always return an adapter.
    return Preconditions.checkNotNull(module.adapter(stickerImageHolderManager, headerHolderManager, connectionErrorHolderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
