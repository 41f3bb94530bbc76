/*
 * Builds the RxUniversalAdapter for the colors tab from a ColorHolderManager, a
 * HeaderHolderManager and a ConnectionErrorHolderManager. get forwards to provideInstance, which
 * resolves all three providers and passes the results to proxyAdapter. proxyAdapter calls the
 * module's adapter method and rejects a null adapter. Managers are resolved again on every get, so
 * whether adapters share managers depends on the managers' own bindings.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.view.builder.ColorHolderManager;
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager;
import com.meldetor.classbuzz.view.builder.HeaderHolderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColorsTabFragment_Module_AdapterFactory
    implements Factory<RxUniversalAdapter> {
  private final ColorsTabFragment.Module module;

  /**
   * The constructor, provideInstance, create and proxyAdapter all take the managers in the order
   * colour, header, connection-error, and the module's adapter method receives them in that order.
   */
  private final Provider<ColorHolderManager> colorHolderManagerProvider;

  private final Provider<HeaderHolderManager> headerHolderManagerProvider;

  private final Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider;

  public ColorsTabFragment_Module_AdapterFactory(ColorsTabFragment.Module module,
      Provider<ColorHolderManager> colorHolderManagerProvider,
      Provider<HeaderHolderManager> headerHolderManagerProvider,
      Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider) {
    this.module = module;
    this.colorHolderManagerProvider = colorHolderManagerProvider;
    this.headerHolderManagerProvider = headerHolderManagerProvider;
    this.connectionErrorHolderManagerProvider = connectionErrorHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    return provideInstance(module, colorHolderManagerProvider, headerHolderManagerProvider, connectionErrorHolderManagerProvider);
  }

  public static RxUniversalAdapter provideInstance(ColorsTabFragment.Module module,
      Provider<ColorHolderManager> colorHolderManagerProvider,
      Provider<HeaderHolderManager> headerHolderManagerProvider,
      Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider) {
    // Java evaluates these arguments left to right, so if the colour provider throws, the header
    // and connection-error providers are never queried.
    return proxyAdapter(module, colorHolderManagerProvider.get(), headerHolderManagerProvider.get(), connectionErrorHolderManagerProvider.get());
  }

  public static ColorsTabFragment_Module_AdapterFactory create(ColorsTabFragment.Module module,
      Provider<ColorHolderManager> colorHolderManagerProvider,
      Provider<HeaderHolderManager> headerHolderManagerProvider,
      Provider<ConnectionErrorHolderManager> connectionErrorHolderManagerProvider) {
    return new ColorsTabFragment_Module_AdapterFactory(module, colorHolderManagerProvider, headerHolderManagerProvider, connectionErrorHolderManagerProvider);
  }

  public static RxUniversalAdapter proxyAdapter(ColorsTabFragment.Module instance,
      ColorHolderManager colorHolderManager, HeaderHolderManager headerHolderManager,
      ConnectionErrorHolderManager connectionErrorHolderManager) {
    // checkNotNull throws a NullPointerException carrying this message if the module's adapter
    // method returns null, so the fragment never receives a null adapter from this path.
    return Preconditions.checkNotNull(instance.adapter(colorHolderManager, headerHolderManager, connectionErrorHolderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
