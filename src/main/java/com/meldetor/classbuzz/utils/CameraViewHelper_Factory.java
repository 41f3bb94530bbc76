/*
 * Creates CameraViewHelper objects for dependency injection. Each get() asks the stored Provider
 * for a CameraView and wraps it in a new helper, so this factory keeps no helper of its own.
 */
package com.meldetor.classbuzz.utils;

import com.otaliastudios.cameraview.CameraView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraViewHelper_Factory implements Factory<CameraViewHelper> {
  private final Provider<CameraView> cameraViewProvider;

  public CameraViewHelper_Factory(Provider<CameraView> cameraViewProvider) {
    this.cameraViewProvider = cameraViewProvider;
  }

  @Override
  public CameraViewHelper get() {
    return provideInstance(cameraViewProvider);
  }

  /**
   * The CameraView is fetched at call time, so the provider's scoping decides whether separate
   * helpers share one camera view.
   */
  public static CameraViewHelper provideInstance(Provider<CameraView> cameraViewProvider) {
    return new CameraViewHelper(cameraViewProvider.get());
  }

  public static CameraViewHelper_Factory create(Provider<CameraView> cameraViewProvider) {
    return new CameraViewHelper_Factory(cameraViewProvider);
  }

  /**
   * Bypasses providers for callers that already hold a CameraView.
   */
  public static CameraViewHelper newCameraViewHelper(CameraView cameraView) {
    return new CameraViewHelper(cameraView);
  }
}
