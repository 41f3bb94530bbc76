/*
 * Fills all injectable fields of a CameraRollTabFragment across its type chain. It sets the
 * child-fragment injector from the base fragment, then the generic presenter and adapter from
 * BaseMediaPickerFragment, and finally its own CameraRollTabPresenter. Inherited fields are set
 * through the base injectors' static helpers, so this class writes only the last field itself.
 * Each injectMembers call draws one value from each of the four providers.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import androidx.fragment.app.Fragment;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CameraRollTabFragment_MembersInjector implements MembersInjector<CameraRollTabFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Typed as the base presenter. Whether it and cameraTabPresenter end up as one object depends on
   * how the two providers are bound.
   */
  private final Provider<BaseMediaPickerPresenter> presenterProvider;

  private final Provider<RxUniversalAdapter> adapterProvider;

  private final Provider<CameraRollTabPresenter> cameraTabPresenterProvider;

  public CameraRollTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseMediaPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider,
      Provider<CameraRollTabPresenter> cameraTabPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.cameraTabPresenterProvider = cameraTabPresenterProvider;
  }

  public static MembersInjector<CameraRollTabFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BaseMediaPickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider,
      Provider<CameraRollTabPresenter> cameraTabPresenterProvider) {
    return new CameraRollTabFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, adapterProvider, cameraTabPresenterProvider);
  }

  @Override
  public void injectMembers(CameraRollTabFragment instance) {
    // Filled from the outermost ancestor down, so base fields are set before the camera tab
    // presenter.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMediaPickerFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseMediaPickerFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    injectCameraTabPresenter(instance, cameraTabPresenterProvider.get());
  }

  public static void injectCameraTabPresenter(CameraRollTabFragment instance,
      CameraRollTabPresenter cameraTabPresenter) {
    // Direct write into the fragment's field, which therefore must stay visible to this package.
    instance.cameraTabPresenter = cameraTabPresenter;
  }
}
