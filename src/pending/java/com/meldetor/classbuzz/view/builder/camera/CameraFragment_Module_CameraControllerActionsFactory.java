/*
 * Provides CameraControllerActions, the same type CameraPresenter_Factory takes as a dependency,
 * by resolving the CameraFragment and passing it to CameraFragment.Module.cameraControllerActions.
 * get() delegates to provideInstance, which resolves the fragment and hands it to
 * proxyCameraControllerActions; create builds a factory from a module and a provider.
 */
package com.meldetor.classbuzz.view.builder.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraFragment_Module_CameraControllerActionsFactory
    implements Factory<CameraControllerActions> {

  private final CameraFragment.Module module;

  private final Provider<CameraFragment> fragmentProvider;

  public CameraFragment_Module_CameraControllerActionsFactory(
      CameraFragment.Module module, Provider<CameraFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CameraControllerActions get() {
    return provideInstance(module, fragmentProvider);
  }

  public static CameraControllerActions provideInstance(
      CameraFragment.Module module, Provider<CameraFragment> fragmentProvider) {
    return proxyCameraControllerActions(module, fragmentProvider.get());
  }

  public static CameraFragment_Module_CameraControllerActionsFactory create(
      CameraFragment.Module module, Provider<CameraFragment> fragmentProvider) {
    return new CameraFragment_Module_CameraControllerActionsFactory(module, fragmentProvider);
  }

  public static CameraControllerActions proxyCameraControllerActions(
      CameraFragment.Module instance, CameraFragment fragment) {
    // The module method's result must not be null, or checkNotNull throws a NullPointerException
    // with this message. This class caches nothing, so the next get() calls the module again.
    return Preconditions.checkNotNull(
        instance.cameraControllerActions(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
