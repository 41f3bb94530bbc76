/*
 * Produces the presenter's AndroidProvider for Dagger by asking the fragment's Module instance to
 * build one from a Context. Unlike the static-module factories, this one keeps the Module object,
 * and every get() resolves the context again and calls the module's androidProvider method.
 */
package com.meldetor.classbuzz.view.trimmer;

import android.content.Context;

import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment.Module;
import com.meldetor.classbuzz.view.trimmer.VideoTrimPresenter.AndroidProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoTrimFragment_Module_AndroidProviderFactory implements Factory<AndroidProvider> {
  /**
   * Module instance whose androidProvider method does the actual construction; it is passed in,
   * not created here.
   */
  private final Module module;

  private final Provider<Context> contextProvider;

  public VideoTrimFragment_Module_AndroidProviderFactory(
      Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidProvider get() {
    return provideInstance(module, contextProvider);
  }

  public static AndroidProvider provideInstance(
      Module module, Provider<Context> contextProvider) {
    return proxyAndroidProvider(module, contextProvider.get());
  }

  public static VideoTrimFragment_Module_AndroidProviderFactory create(
      Module module, Provider<Context> contextProvider) {
    return new VideoTrimFragment_Module_AndroidProviderFactory(module, contextProvider);
  }

  /**
   * Rejects a null result with a NullPointerException carrying the message below, so a broken
   * module fails during injection instead of inside the presenter.
   */
  public static AndroidProvider proxyAndroidProvider(Module instance, Context context) {
    return Preconditions.checkNotNull(
        instance.androidProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
