/*
 * Supplies the RxUniversalAdapter for the videos tab by handing three holder managers to the
 * module's adapter method. The factory keeps the module plus one provider per manager and resolves
 * all three on each get through provideInstance. proxyAdapter then calls the module and rejects a
 * null adapter. Nothing is cached, so each call yields whatever the module builds from freshly
 * resolved managers.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager;
import com.meldetor.classbuzz.view.builder.HeaderHolderManager;
import com.meldetor.classbuzz.view.builder.VideoHolderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideosTabFragment_Module_AdapterFactory implements Factory<RxUniversalAdapter> {
  /**
   * The module instance is held directly rather than through a provider because adapter is called
   * on it as an instance method.
   */
  private final VideosTabFragment.Module module;

  private final Provider<VideoHolderManager> videoHolderManagerProvider;

  private final Provider<HeaderHolderManager> headerHolderManagerProvider;

  private final Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider;

  public VideosTabFragment_Module_AdapterFactory(VideosTabFragment.Module module,
      Provider<VideoHolderManager> videoHolderManagerProvider,
      Provider<HeaderHolderManager> headerHolderManagerProvider,
      Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider) {
    this.module = module;
    this.videoHolderManagerProvider = videoHolderManagerProvider;
    this.headerHolderManagerProvider = headerHolderManagerProvider;
    this.connectionErrorHolderManagerProvider = connectionErrorHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    return provideInstance(module, videoHolderManagerProvider, headerHolderManagerProvider, connectionErrorHolderManagerProvider);
  }

  public static RxUniversalAdapter provideInstance(VideosTabFragment.Module module,
      Provider<VideoHolderManager> videoHolderManagerProvider,
      Provider<HeaderHolderManager> headerHolderManagerProvider,
      Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider) {
    // All three managers are resolved before the module is called, in video, header,
    // connection-error order, so an exception from any provider stops construction before the
    // module runs.
    return proxyAdapter(module, videoHolderManagerProvider.get(), headerHolderManagerProvider.get(), connectionErrorHolderManagerProvider.get());
  }

  public static VideosTabFragment_Module_AdapterFactory create(VideosTabFragment.Module module,
      Provider<VideoHolderManager> videoHolderManagerProvider,
      Provider<HeaderHolderManager> headerHolderManagerProvider,
      Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider) {
    return new VideosTabFragment_Module_AdapterFactory(module, videoHolderManagerProvider, headerHolderManagerProvider, connectionErrorHolderManagerProvider);
  }

  public static RxUniversalAdapter proxyAdapter(VideosTabFragment.Module instance,
      VideoHolderManager videoHolderManager, HeaderHolderManager headerHolderManager,
      ConnectionErrorHolderManager connectionErrorHolderManager) {
    // A null adapter from the module triggers a NullPointerException with this message, so callers
    // of this factory never receive null.
    return Preconditions.checkNotNull(instance.adapter(videoHolderManager, headerHolderManager, connectionErrorHolderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
