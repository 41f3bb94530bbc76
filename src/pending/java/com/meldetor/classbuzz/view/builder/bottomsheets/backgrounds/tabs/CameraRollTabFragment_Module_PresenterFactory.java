/*
 * Supplies the BaseMediaPickerPresenter binding for the camera-roll tab. It takes a
 * CameraRollTabPresenter from its provider and passes it to the module's presenter method. get
 * goes through provideInstance to proxyPresenter, so every route ends in the same module call and
 * null check.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraRollTabFragment_Module_PresenterFactory
    implements Factory<BaseMediaPickerPresenter> {
  private final CameraRollTabFragment.Module module;

  /**
   * The provider yields the concrete CameraRollTabPresenter, while this factory exposes only the
   * BaseMediaPickerPresenter type to whatever depends on it.
   */
  private final Provider<CameraRollTabPresenter> cameraTabPresenterProvider;

  public CameraRollTabFragment_Module_PresenterFactory(CameraRollTabFragment.Module module,
      Provider<CameraRollTabPresenter> cameraTabPresenterProvider) {
    this.module = module;
    this.cameraTabPresenterProvider = cameraTabPresenterProvider;
  }

  @Override
  public BaseMediaPickerPresenter get() {
    return provideInstance(module, cameraTabPresenterProvider);
  }

  public static BaseMediaPickerPresenter provideInstance(CameraRollTabFragment.Module module,
      Provider<CameraRollTabPresenter> cameraTabPresenterProvider) {
    // The concrete presenter is resolved on every call and this factory keeps no copy, so whether
    // two calls share a presenter depends on how the provider itself is bound.
    return proxyPresenter(module, cameraTabPresenterProvider.get());
  }

  public static CameraRollTabFragment_Module_PresenterFactory create(
      CameraRollTabFragment.Module module,
      Provider<CameraRollTabPresenter> cameraTabPresenterProvider) {
    return new CameraRollTabFragment_Module_PresenterFactory(module, cameraTabPresenterProvider);
  }

  public static BaseMediaPickerPresenter proxyPresenter(CameraRollTabFragment.Module instance,
      CameraRollTabPresenter cameraTabPresenter) {
    // A null from the module's presenter method becomes a NullPointerException here with this
    // message, rather than a null field in the fragment.
    return Preconditions.checkNotNull(instance.presenter(cameraTabPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
