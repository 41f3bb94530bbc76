/*
 * Builds the RxUniversalAdapter for the camera roll tab by passing four holder managers to the
 * module's adapter method: camera, image, video and permissions-needed. get delegates to
 * provideInstance, which resolves each manager provider once, in that order, and then calls
 * proxyAdapter. The module decides how the managers are combined, while this class only gathers
 * them and checks the result for null. The static provideInstance and proxyAdapter let a caller
 * build the adapter without a factory object.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.view.builder.CameraHolderManager;
import com.meldetor.classbuzz.view.builder.ImageHolderManager;
import com.meldetor.classbuzz.view.builder.PermissionsNeededHolderManager;
import com.meldetor.classbuzz.view.builder.VideoHolderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraRollTabFragment_Module_AdapterFactory implements Factory<RxUniversalAdapter> {
  private final CameraRollTabFragment.Module module;

  /**
   * Each manager provider stays unresolved until get is called, so creating the factory builds no
   * manager.
   */
  private final Provider<CameraHolderManager> cameraHolderManagerProvider;

  private final Provider<ImageHolderManager> imageHolderManagerProvider;

  private final Provider<VideoHolderManager> videoHolderManagerProvider;

  private final Provider<PermissionsNeededHolderManager> permissionsNeededHolderManagerProvider;

  public CameraRollTabFragment_Module_AdapterFactory(CameraRollTabFragment.Module module,
      Provider<CameraHolderManager> cameraHolderManagerProvider,
      Provider<ImageHolderManager> imageHolderManagerProvider,
      Provider<VideoHolderManager> videoHolderManagerProvider,
      Provider<PermissionsNeededHolderManager> permissionsNeededHolderManagerProvider) {
    this.module = module;
    this.cameraHolderManagerProvider = cameraHolderManagerProvider;
    this.imageHolderManagerProvider = imageHolderManagerProvider;
    this.videoHolderManagerProvider = videoHolderManagerProvider;
    this.permissionsNeededHolderManagerProvider = permissionsNeededHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    return provideInstance(module, cameraHolderManagerProvider, imageHolderManagerProvider, videoHolderManagerProvider, permissionsNeededHolderManagerProvider);
  }

  public static RxUniversalAdapter provideInstance(CameraRollTabFragment.Module module,
      Provider<CameraHolderManager> cameraHolderManagerProvider,
      Provider<ImageHolderManager> imageHolderManagerProvider,
      Provider<VideoHolderManager> videoHolderManagerProvider,
      Provider<PermissionsNeededHolderManager> permissionsNeededHolderManagerProvider) {
    // All four managers are fetched, left to right, before the module runs. If any provider
    // throws, the module method is never invoked.
    return proxyAdapter(module, cameraHolderManagerProvider.get(), imageHolderManagerProvider.get(), videoHolderManagerProvider.get(), permissionsNeededHolderManagerProvider.get());
  }

  public static CameraRollTabFragment_Module_AdapterFactory create(CameraRollTabFragment.Module module,
      Provider<CameraHolderManager> cameraHolderManagerProvider,
      Provider<ImageHolderManager> imageHolderManagerProvider,
      Provider<VideoHolderManager> videoHolderManagerProvider,
      Provider<PermissionsNeededHolderManager> permissionsNeededHolderManagerProvider) {
    // Only stores the module and providers; none of them are touched until get.
    return new CameraRollTabFragment_Module_AdapterFactory(module, cameraHolderManagerProvider, imageHolderManagerProvider, videoHolderManagerProvider, permissionsNeededHolderManagerProvider);
  }

  public static RxUniversalAdapter proxyAdapter(CameraRollTabFragment.Module instance,
      CameraHolderManager cameraHolderManager, ImageHolderManager imageHolderManager,
      VideoHolderManager videoHolderManager,
      PermissionsNeededHolderManager permissionsNeededHolderManager) {
    // Arguments go in the module method's parameter order. The null check turns a null adapter
    // into an immediate NullPointerException with this message.
    return Preconditions.checkNotNull(instance.adapter(cameraHolderManager, imageHolderManager, videoHolderManager, permissionsNeededHolderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
