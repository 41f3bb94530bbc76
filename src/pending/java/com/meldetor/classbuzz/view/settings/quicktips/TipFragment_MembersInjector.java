/*
 * Injects a TipFragment in two steps. First the child-fragment injector it inherits is set through
 * BaseFragment_MembersInjector. Then the fragment's own imageLoader field is assigned. Both
 * providers are stored at construction and resolved once per injectMembers call, base field first.
 */
package com.meldetor.classbuzz.view.settings.quicktips;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TipFragment_MembersInjector implements MembersInjector<TipFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public TipFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TipFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The child-fragment injector provider comes first and the image loader provider second,
    // matching the constructor.
    return new TipFragment_MembersInjector(childFragmentInjectorProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(TipFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Runs after the base field. If imageLoaderProvider.get() throws, the child injector is
    // already set but imageLoader is not.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static so a caller holding an ImageLoader can set the field without an injector. The value is
   * stored as given.
   */
  public static void injectImageLoader(TipFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
