/*
 * Produces CameraPreviewPresenter.AndroidProvider from the CameraPreviewFragment alone, through
 * CameraPreviewFragment.Module.androidProvider. get() hands the module and the fragment provider
 * to provideInstance, which resolves the fragment and calls proxyAndroidProvider for the module
 * call and the null check.
 */
package com.meldetor.classbuzz.view.builder.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraPreviewFragment_Module_AndroidProviderFactory
    implements Factory<CameraPreviewPresenter.AndroidProvider> {

  private final CameraPreviewFragment.Module module;

  /**
   * Unlike the camera fragment's AndroidProvider factory, this one needs no Context provider,
   * because the module receives only the fragment.
   */
  private final Provider<CameraPreviewFragment> fragmentProvider;

  public CameraPreviewFragment_Module_AndroidProviderFactory(
      CameraPreviewFragment.Module module, Provider<CameraPreviewFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CameraPreviewPresenter.AndroidProvider get() {
    return provideInstance(module, fragmentProvider);
  }

  public static CameraPreviewPresenter.AndroidProvider provideInstance(
      CameraPreviewFragment.Module module, Provider<CameraPreviewFragment> fragmentProvider) {
    return proxyAndroidProvider(module, fragmentProvider.get());
  }

  public static CameraPreviewFragment_Module_AndroidProviderFactory create(
      CameraPreviewFragment.Module module, Provider<CameraPreviewFragment> fragmentProvider) {
    return new CameraPreviewFragment_Module_AndroidProviderFactory(module, fragmentProvider);
  }

  public static CameraPreviewPresenter.AndroidProvider proxyAndroidProvider(
      CameraPreviewFragment.Module instance, CameraPreviewFragment fragment) {
    // A null from module.androidProvider throws a NullPointerException with this message and is
    // never returned.
    return Preconditions.checkNotNull(
        instance.androidProvider(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
