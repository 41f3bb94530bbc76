/*
 * Fills the injectable fields of an existing CameraFragment from three providers. injectMembers
 * first sets the base-class child fragment injector through BaseFragment_MembersInjector, then the
 * presenter, then the CameraUiManager. The static inject helpers write the fields directly, so
 * those fields must be visible from this package.
 */
package com.meldetor.classbuzz.view.builder.camera;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CameraFragmentPresenter> presenterProvider;

  private final Provider<CameraUiManager> cameraUiManagerProvider;

  public CameraFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CameraFragmentPresenter> presenterProvider,
      Provider<CameraUiManager> cameraUiManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.cameraUiManagerProvider = cameraUiManagerProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CameraFragmentPresenter> presenterProvider,
      Provider<CameraUiManager> cameraUiManagerProvider) {
    return new CameraFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, cameraUiManagerProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // The base-class field is set first, following the class hierarchy, and each provider's get()
    // runs once per injectMembers call.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCameraUiManager(instance, cameraUiManagerProvider.get());
  }

  public static void injectPresenter(
      CameraFragment instance, CameraFragmentPresenter presenter) {
    // Plain assignment with no null check; a null from presenterProvider is stored as it is.
    instance.presenter = presenter;
  }

  public static void injectCameraUiManager(
      CameraFragment instance, CameraUiManager cameraUiManager) {
    // Same direct write as injectPresenter; calling it again replaces the earlier manager.
    instance.cameraUiManager = cameraUiManager;
  }
}
