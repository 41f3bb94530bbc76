/*
 * Supplies a String file type for Dagger: get() obtains the CameraPreviewFragment from its
 * provider and passes it to the module's fileType method. The value is computed anew on every call
 * with no caching, and a null result makes the call fail instead of returning null.
 */
package com.meldetor.classbuzz.view.builder.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraPreviewFragment_Module_FileTypeFactory implements Factory<String> {
  private final CameraPreviewFragment.Module module;

  private final Provider<CameraPreviewFragment> fragmentProvider;

  public CameraPreviewFragment_Module_FileTypeFactory(CameraPreviewFragment.Module module,
      Provider<CameraPreviewFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, fragmentProvider);
  }

  public static String provideInstance(CameraPreviewFragment.Module module,
      Provider<CameraPreviewFragment> fragmentProvider) {
    // The fragment is fetched per call, so the returned type follows whichever fragment the
    // provider yields at that moment.
    return proxyFileType(module, fragmentProvider.get());
  }

  public static CameraPreviewFragment_Module_FileTypeFactory create(
      CameraPreviewFragment.Module module, Provider<CameraPreviewFragment> fragmentProvider) {
    return new CameraPreviewFragment_Module_FileTypeFactory(module, fragmentProvider);
  }

  public static String proxyFileType(CameraPreviewFragment.Module instance,
      CameraPreviewFragment fragment) {
    return Preconditions.checkNotNull(instance.fileType(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
