/*
 * Supplies a CameraRollTabPresenter.AndroidProvider by taking a Context from its provider and
 * handing it to the module's androidProvider method. get delegates to the static provideInstance,
 * which resolves the Context and passes it to proxyAndroidProvider. The static path lets a caller
 * build the value without a factory instance. A null from the module fails at once with a
 * NullPointerException instead of reaching the injection site.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraRollTabFragment_Module_AndroidProviderFactory implements Factory<CameraRollTabPresenter.AndroidProvider> {
  private final CameraRollTabFragment.Module module;

  private final Provider<Context> contextProvider;

  public CameraRollTabFragment_Module_AndroidProviderFactory(CameraRollTabFragment.Module module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraRollTabPresenter.AndroidProvider get() {
    return provideInstance(module, contextProvider);
  }

  public static CameraRollTabPresenter.AndroidProvider provideInstance(
      CameraRollTabFragment.Module module, Provider<Context> contextProvider) {
    // contextProvider.get() runs on every call, so this class keeps no Context between requests.
    return proxyAndroidProvider(module, contextProvider.get());
  }

  public static CameraRollTabFragment_Module_AndroidProviderFactory create(
      CameraRollTabFragment.Module module, Provider<Context> contextProvider) {
    return new CameraRollTabFragment_Module_AndroidProviderFactory(module, contextProvider);
  }

  public static CameraRollTabPresenter.AndroidProvider proxyAndroidProvider(
      CameraRollTabFragment.Module instance, Context context) {
    // Preconditions.checkNotNull throws with this message if androidProvider returns null.
    return Preconditions.checkNotNull(instance.androidProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
