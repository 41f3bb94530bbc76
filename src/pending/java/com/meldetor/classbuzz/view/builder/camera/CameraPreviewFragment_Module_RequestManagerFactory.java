/*
 * Supplies a Glide RequestManager for Dagger by passing the CameraPreviewFragment from its
 * provider to the module's requestManager method. The same module and provider are reused across
 * calls, but each get() fetches the fragment again and asks the module anew for a result, which
 * must not be null.
 */
package com.meldetor.classbuzz.view.builder.camera;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraPreviewFragment_Module_RequestManagerFactory implements Factory<RequestManager> {
  private final CameraPreviewFragment.Module module;

  /**
   * Source of the fragment handed to the module; it is read on every get(), and the fragment
   * itself is never kept in a field.
   */
  private final Provider<CameraPreviewFragment> fragmentProvider;

  public CameraPreviewFragment_Module_RequestManagerFactory(CameraPreviewFragment.Module module,
      Provider<CameraPreviewFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RequestManager get() {
    return provideInstance(module, fragmentProvider);
  }

  public static RequestManager provideInstance(CameraPreviewFragment.Module module,
      Provider<CameraPreviewFragment> fragmentProvider) {
    return proxyRequestManager(module, fragmentProvider.get());
  }

  public static CameraPreviewFragment_Module_RequestManagerFactory create(
      CameraPreviewFragment.Module module, Provider<CameraPreviewFragment> fragmentProvider) {
    return new CameraPreviewFragment_Module_RequestManagerFactory(module, fragmentProvider);
  }

  public static RequestManager proxyRequestManager(CameraPreviewFragment.Module instance,
      CameraPreviewFragment fragment) {
    // A null RequestManager from the module triggers a NullPointerException here.
    return Preconditions.checkNotNull(instance.requestManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
