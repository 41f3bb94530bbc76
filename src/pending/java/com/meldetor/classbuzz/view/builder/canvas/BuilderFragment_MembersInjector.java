/*
 * Fills the injectable fields of an already constructed BuilderFragment. injectMembers first sets
 * the child fragment injector through BaseFragment_MembersInjector's helper, then sets the
 * presenter, then the image loader, each taken fresh from its provider. The static inject methods
 * each write one field directly, so callers that already hold a value can use them without
 * providers.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuilderFragment_MembersInjector implements MembersInjector<BuilderFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BuilderFragmentPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public BuilderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuilderFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BuilderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuilderFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new BuilderFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(BuilderFragment instance) {
    // The base-class field is set first and the presenter and image loader follow in that order.
    // If a provider throws, the fields after it stay unset.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter(BuilderFragment instance,
      BuilderFragmentPresenter presenter) {
    // This is a plain field write with no null check. Because this class assigns the field
    // directly, presenter cannot be private.
    instance.presenter = presenter;
  }

  public static void injectImageLoader(BuilderFragment instance, ImageLoader imageLoader) {
    // Overwrites any image loader the fragment already held.
    instance.imageLoader = imageLoader;
  }
}
