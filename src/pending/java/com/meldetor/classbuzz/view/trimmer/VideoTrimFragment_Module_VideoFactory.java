/*
 * Supplies the TrimVideoData that VideoTrimPresenter needs, by calling the Module's video method
 * on the fragment obtained from the fragment provider. Each get() resolves the fragment again and
 * repeats the call, and a null result from the module causes an exception.
 */
package com.meldetor.classbuzz.view.trimmer;

import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoTrimFragment_Module_VideoFactory implements Factory<TrimVideoData> {
  private final Module module;

  /**
   * Provides the VideoTrimFragment being injected, from which the module reads the video data.
   */
  private final Provider<VideoTrimFragment> fragmentProvider;

  public VideoTrimFragment_Module_VideoFactory(
      Module module, Provider<VideoTrimFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TrimVideoData get() {
    return provideInstance(module, fragmentProvider);
  }

  public static TrimVideoData provideInstance(
      Module module, Provider<VideoTrimFragment> fragmentProvider) {
    return proxyVideo(module, fragmentProvider.get());
  }

  public static VideoTrimFragment_Module_VideoFactory create(
      Module module, Provider<VideoTrimFragment> fragmentProvider) {
    return new VideoTrimFragment_Module_VideoFactory(module, fragmentProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the given message when Module.video returns
   * null, so the presenter never receives missing trim data.
   */
  public static TrimVideoData proxyVideo(Module instance, VideoTrimFragment fragment) {
    return Preconditions.checkNotNull(
        instance.video(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
