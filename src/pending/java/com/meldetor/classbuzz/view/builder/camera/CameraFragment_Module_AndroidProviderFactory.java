/*
 * Produces the CameraFragmentPresenter.AndroidProvider by handing a Context and the CameraFragment
 * to CameraFragment.Module.androidProvider. The module instance stays fixed, both dependencies are
 * resolved from providers on each get(), and proxyAndroidProvider then checks the result for null.
 */
package com.meldetor.classbuzz.view.builder.camera;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraFragment_Module_AndroidProviderFactory
    implements Factory<CameraFragmentPresenter.AndroidProvider> {

  private final CameraFragment.Module module;

  /**
   * Holds a Context provider besides the fragment provider, because the module method takes both.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CameraFragment> fragmentProvider;

  public CameraFragment_Module_AndroidProviderFactory(
      CameraFragment.Module module,
      Provider<Context> contextProvider,
      Provider<CameraFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CameraFragmentPresenter.AndroidProvider get() {
    return provideInstance(module, contextProvider, fragmentProvider);
  }

  public static CameraFragmentPresenter.AndroidProvider provideInstance(
      CameraFragment.Module module,
      Provider<Context> contextProvider,
      Provider<CameraFragment> fragmentProvider) {
    // Java evaluates arguments left to right, so the Context is resolved before the fragment; if
    // contextProvider throws, fragmentProvider is never called.
    return proxyAndroidProvider(module, contextProvider.get(), fragmentProvider.get());
  }

  public static CameraFragment_Module_AndroidProviderFactory create(
      CameraFragment.Module module,
      Provider<Context> contextProvider,
      Provider<CameraFragment> fragmentProvider) {
    return new CameraFragment_Module_AndroidProviderFactory(
        module, contextProvider, fragmentProvider);
  }

  public static CameraFragmentPresenter.AndroidProvider proxyAndroidProvider(
      CameraFragment.Module instance,
      Context context,
      CameraFragment fragment) {
    // A null from module.androidProvider raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.androidProvider(context, fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
