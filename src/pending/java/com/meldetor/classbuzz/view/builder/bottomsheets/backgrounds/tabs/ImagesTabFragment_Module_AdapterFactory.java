/*
 * Builds the RxUniversalAdapter for the images tab from an ImageHolderManager, a
 * HeaderHolderManager and a ConnectionErrorHolderManager. get calls provideInstance, which
 * resolves the three providers and hands the results to proxyAdapter. proxyAdapter invokes the
 * module's adapter method and refuses a null result. Because the managers are fetched again on
 * each get, sharing between adapters depends only on how the managers are bound.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager;
import com.meldetor.classbuzz.view.builder.HeaderHolderManager;
import com.meldetor.classbuzz.view.builder.ImageHolderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagesTabFragment_Module_AdapterFactory
    implements Factory<RxUniversalAdapter> {
  private final ImagesTabFragment.Module module;

  /**
   * Every method here takes the managers in the order image, header, connection-error, and the
   * module's adapter method gets them in that same order.
   */
  private final Provider<ImageHolderManager> imageHolderManagerProvider;

  private final Provider<HeaderHolderManager> headerHolderManagerProvider;

  private final Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider;

  public ImagesTabFragment_Module_AdapterFactory(ImagesTabFragment.Module module,
      Provider<ImageHolderManager> imageHolderManagerProvider,
      Provider<HeaderHolderManager> headerHolderManagerProvider,
      Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider) {
    this.module = module;
    this.imageHolderManagerProvider = imageHolderManagerProvider;
    this.headerHolderManagerProvider = headerHolderManagerProvider;
    this.connectionErrorHolderManagerProvider = connectionErrorHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    return provideInstance(module, imageHolderManagerProvider, headerHolderManagerProvider, connectionErrorHolderManagerProvider);
  }

  public static RxUniversalAdapter provideInstance(ImagesTabFragment.Module module,
      Provider<ImageHolderManager> imageHolderManagerProvider,
      Provider<HeaderHolderManager> headerHolderManagerProvider,
      Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider) {
    // Arguments are evaluated left to right, so an exception from the image provider means the
    // header and connection-error providers are not called.
    return proxyAdapter(module, imageHolderManagerProvider.get(), headerHolderManagerProvider.get(), connectionErrorHolderManagerProvider.get());
  }

  public static ImagesTabFragment_Module_AdapterFactory create(ImagesTabFragment.Module module,
      Provider<ImageHolderManager> imageHolderManagerProvider,
      Provider<HeaderHolderManager> headerHolderManagerProvider,
      Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider) {
    return new ImagesTabFragment_Module_AdapterFactory(module, imageHolderManagerProvider, headerHolderManagerProvider, connectionErrorHolderManagerProvider);
  }

  public static RxUniversalAdapter proxyAdapter(ImagesTabFragment.Module instance,
      ImageHolderManager imageHolderManager, HeaderHolderManager headerHolderManager,
      ConnectionErrorHolderManager connectionErrorHolderManager) {
    // If the module's adapter method returns null, checkNotNull throws a NullPointerException with
    // this message rather than passing null to the fragment.
    return Preconditions.checkNotNull(instance.adapter(imageHolderManager, headerHolderManager, connectionErrorHolderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
