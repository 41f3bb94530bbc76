/*
 * Sets the three injected dependencies of a PostPreviewFragment: the child fragment injector
 * declared on its base fragment, the preview presenter and the image loader. injectMembers pulls
 * one value from each provider per call, writing the first through the base fragment's injector
 * and the other two through the static setters here. The setters take ready values, so they work
 * without any provider.
 */
package com.meldetor.classbuzz.view.preview;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostPreviewFragment_MembersInjector implements MembersInjector<PostPreviewFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PostPreviewPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PostPreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PostPreviewPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PostPreviewFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PostPreviewPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PostPreviewFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PostPreviewFragment instance) {
    // The inherited field is set before the fragment's own fields, matching the class chain from
    // base to subclass.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Getting the presenter runs its factory, which in turn resolves the PostFile and the video
    // player manager.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * This is a direct field write, so the fragment's presenter field must stay visible to this
   * class in the same package.
   */
  public static void injectPresenter(
      PostPreviewFragment instance, PostPreviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(
      PostPreviewFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
