/*
 * Supplies the Glide RequestManager for the camera fragment by passing the CameraFragment from
 * fragmentProvider to CameraFragment.Module.requestManager. get() and provideInstance resolve the
 * fragment on each call, and proxyRequestManager rejects a null manager.
 */
package com.meldetor.classbuzz.view.builder.camera;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraFragment_Module_RequestManagerFactory implements Factory<RequestManager> {

  private final CameraFragment.Module module;

  private final Provider<CameraFragment> fragmentProvider;

  public CameraFragment_Module_RequestManagerFactory(
      CameraFragment.Module module, Provider<CameraFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RequestManager get() {
    return provideInstance(module, fragmentProvider);
  }

  public static RequestManager provideInstance(
      CameraFragment.Module module, Provider<CameraFragment> fragmentProvider) {
    // The fragment is resolved again on every call, and this class keeps no reference to a
    // RequestManager it returned before.
    return proxyRequestManager(module, fragmentProvider.get());
  }

  public static CameraFragment_Module_RequestManagerFactory create(
      CameraFragment.Module module, Provider<CameraFragment> fragmentProvider) {
    return new CameraFragment_Module_RequestManagerFactory(module, fragmentProvider);
  }

  public static RequestManager proxyRequestManager(
      CameraFragment.Module instance, CameraFragment fragment) {
    // A null from module.requestManager throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.requestManager(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
