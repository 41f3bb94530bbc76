/*
 * Assembles the EntityCreator from an ImageLoader, a Glide RequestManager, a
 * MotionViewPresenter.AndroidProvider and a TextHelper, passed to module.entityCreator. Three of
 * those types are also produced by this module's requestManager, motionViewAndroidProvider and
 * textHelper methods, as shown in the sibling factories. get() delegates to provideInstance, which
 * resolves all four providers before calling the module through proxyEntityCreator. The result
 * must be non-null. The static create and proxyEntityCreator entry points let callers wire the
 * factory or invoke the module without an instance.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import com.bumptech.glide.RequestManager;
import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.utils.text.TextHelper;
import com.meldetor.classbuzz.view.builder.canvas.motionview.EntityCreator;
import com.meldetor.classbuzz.view.builder.canvas.motionview.MotionViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuilderBackgroundFragmentModule_EntityCreatorFactory implements Factory<EntityCreator> {
  private final BuilderBackgroundFragmentModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RequestManager> requestManagerProvider;

  /**
   * Holds a Provider of the motion-view AndroidProvider, not the
   * BuilderFragmentPresenter.AndroidProvider built by the AndroidProvider factory; the two are
   * distinct types.
   */
  private final Provider<MotionViewPresenter.AndroidProvider> androidProvider;

  private final Provider<TextHelper> textHelperProvider;

  public BuilderBackgroundFragmentModule_EntityCreatorFactory(
      BuilderBackgroundFragmentModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<MotionViewPresenter.AndroidProvider> androidProvider,
      Provider<TextHelper> textHelperProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.androidProvider = androidProvider;
    this.textHelperProvider = textHelperProvider;
  }

  @Override
  public EntityCreator get() {
    return provideInstance(module, imageLoaderProvider, requestManagerProvider, androidProvider, textHelperProvider);
  }

  public static EntityCreator provideInstance(BuilderBackgroundFragmentModule module,
      Provider<ImageLoader> imageLoaderProvider, Provider<RequestManager> requestManagerProvider,
      Provider<MotionViewPresenter.AndroidProvider> androidProvider,
      Provider<TextHelper> textHelperProvider) {
    // All four providers are resolved in parameter order before the module is called. If any of
    // them throws, module.entityCreator is never reached and the exception propagates out of
    // get().
    return proxyEntityCreator(module, imageLoaderProvider.get(), requestManagerProvider.get(), androidProvider.get(), textHelperProvider.get());
  }

  public static BuilderBackgroundFragmentModule_EntityCreatorFactory create(
      BuilderBackgroundFragmentModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<MotionViewPresenter.AndroidProvider> androidProvider,
      Provider<TextHelper> textHelperProvider) {
    return new BuilderBackgroundFragmentModule_EntityCreatorFactory(module, imageLoaderProvider, requestManagerProvider, androidProvider, textHelperProvider);
  }

  public static EntityCreator proxyEntityCreator(BuilderBackgroundFragmentModule module,
      ImageLoader imageLoader, RequestManager requestManager,
      MotionViewPresenter.AndroidProvider androidProvider, TextHelper textHelper) {
    // The module receives resolved instances rather than providers, so it cannot defer or repeat
    // their lookups. A null result becomes a NullPointerException.
    return Preconditions.checkNotNull(module.entityCreator(imageLoader, requestManager, androidProvider, textHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
