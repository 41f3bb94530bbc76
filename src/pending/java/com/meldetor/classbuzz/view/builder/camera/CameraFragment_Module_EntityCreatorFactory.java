/*
 * Builds the EntityCreator for the camera fragment from four dependencies: an ImageLoader, a Glide
 * RequestManager, the presenter's AndroidProvider and a TextHelper. get() passes the stored
 * providers to provideInstance, which resolves them and calls proxyEntityCreator. There,
 * CameraFragment.Module.entityCreator does the construction, and a null result is rejected.
 */
package com.meldetor.classbuzz.view.builder.camera;

import com.bumptech.glide.RequestManager;
import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.utils.text.TextHelper;
import com.meldetor.classbuzz.view.builder.camera.CameraFragmentPresenter.AndroidProvider;
import com.meldetor.classbuzz.view.builder.canvas.motionview.EntityCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraFragment_Module_EntityCreatorFactory implements Factory<EntityCreator> {

  /**
   * The module is a plain instance, not a provider, so every EntityCreator this factory returns
   * comes from the same module object.
   */
  private final CameraFragment.Module module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RequestManager> requestManagerProvider;

  /**
   * Despite its name, this field holds the Provider of CameraFragmentPresenter.AndroidProvider,
   * the type that CameraFragment_Module_AndroidProviderFactory produces.
   */
  private final Provider<AndroidProvider> androidProvider;

  private final Provider<TextHelper> textHelperProvider;

  public CameraFragment_Module_EntityCreatorFactory(
      CameraFragment.Module module,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AndroidProvider> androidProvider,
      Provider<TextHelper> textHelperProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.androidProvider = androidProvider;
    this.textHelperProvider = textHelperProvider;
  }

  @Override
  public EntityCreator get() {
    return provideInstance(
        module,
        imageLoaderProvider,
        requestManagerProvider,
        androidProvider,
        textHelperProvider);
  }

  public static EntityCreator provideInstance(
      CameraFragment.Module module,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AndroidProvider> androidProvider,
      Provider<TextHelper> textHelperProvider) {
    // Arguments are resolved left to right: image loader, request manager, Android provider, then
    // text helper. If one provider throws, the later ones are never asked.
    return proxyEntityCreator(
        module,
        imageLoaderProvider.get(),
        requestManagerProvider.get(),
        androidProvider.get(),
        textHelperProvider.get());
  }

  public static CameraFragment_Module_EntityCreatorFactory create(
      CameraFragment.Module module,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AndroidProvider> androidProvider,
      Provider<TextHelper> textHelperProvider) {
    return new CameraFragment_Module_EntityCreatorFactory(
        module, imageLoaderProvider, requestManagerProvider, androidProvider, textHelperProvider);
  }

  public static EntityCreator proxyEntityCreator(
      CameraFragment.Module instance,
      ImageLoader imageLoader,
      RequestManager requestManager,
      AndroidProvider androidProvider,
      TextHelper textHelper) {
    // The module's arguments keep the order of this factory's constructor, and a null from
    // entityCreator throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.entityCreator(imageLoader, requestManager, androidProvider, textHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
