/*
 * Supplies the camera library's CameraView by letting CameraFragment.Module pull it from the
 * CameraFragment that fragmentProvider returns. Every get() resolves the fragment again and calls
 * the module once, and this class keeps no cache.
 */
package com.meldetor.classbuzz.view.builder.camera;

import com.otaliastudios.cameraview.CameraView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraFragment_Module_CameraViewFactory implements Factory<CameraView> {

  private final CameraFragment.Module module;

  private final Provider<CameraFragment> fragmentProvider;

  public CameraFragment_Module_CameraViewFactory(
      CameraFragment.Module module, Provider<CameraFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CameraView get() {
    return provideInstance(module, fragmentProvider);
  }

  public static CameraView provideInstance(
      CameraFragment.Module module, Provider<CameraFragment> fragmentProvider) {
    // Static, so a caller holding a module and a provider can take the same path without creating
    // this class.
    return proxyCameraView(module, fragmentProvider.get());
  }

  public static CameraFragment_Module_CameraViewFactory create(
      CameraFragment.Module module, Provider<CameraFragment> fragmentProvider) {
    return new CameraFragment_Module_CameraViewFactory(module, fragmentProvider);
  }

  public static CameraView proxyCameraView(
      CameraFragment.Module instance, CameraFragment fragment) {
    // A null from module.cameraView stops injection with a NullPointerException carrying this
    // message, so a missing view is never injected.
    return Preconditions.checkNotNull(
        instance.cameraView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
