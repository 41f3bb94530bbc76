/*
 * Fills the injected fields of a VideoTrimFragment for Dagger: the child-fragment injector
 * inherited from the base fragment, the thumbnail adapter, the timeline adapter and the trim
 * presenter. injectMembers resolves one value from each provider and writes it, and the static
 * inject methods assign the fields directly, so those fields must stay visible to this package.
 * Injection assumes the fragment already exists; nothing here constructs it.
 */
package com.meldetor.classbuzz.view.trimmer;

import androidx.fragment.app.Fragment;

import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoTrimFragment_MembersInjector implements MembersInjector<VideoTrimFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VideoThumbsAdapter> videoThumbsAdapterProvider;

  private final Provider<TimelineAdapter> timelineAdapterProvider;

  private final Provider<VideoTrimPresenter> presenterProvider;

  public VideoTrimFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VideoThumbsAdapter> videoThumbsAdapterProvider,
      Provider<TimelineAdapter> timelineAdapterProvider,
      Provider<VideoTrimPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.videoThumbsAdapterProvider = videoThumbsAdapterProvider;
    this.timelineAdapterProvider = timelineAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoTrimFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VideoThumbsAdapter> videoThumbsAdapterProvider,
      Provider<TimelineAdapter> timelineAdapterProvider,
      Provider<VideoTrimPresenter> presenterProvider) {
    return new VideoTrimFragment_MembersInjector(
        childFragmentInjectorProvider,
        videoThumbsAdapterProvider,
        timelineAdapterProvider,
        presenterProvider);
  }

  /**
   * Base-class injection runs first, then the two adapters, then the presenter; each provider is
   * queried exactly once per call, so injecting the same fragment twice replaces every field with
   * whatever the providers return the second time.
   */
  @Override
  public void injectMembers(VideoTrimFragment instance) {
    // Hands the base-fragment part to BaseFragment_MembersInjector, so the parent field is set by
    // the same code that injects other BaseFragment subclasses.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectVideoThumbsAdapter(instance, videoThumbsAdapterProvider.get());
    injectTimelineAdapter(instance, timelineAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field writes with no null check, so a null argument is stored as is.
   */
  public static void injectVideoThumbsAdapter(
      VideoTrimFragment instance, VideoThumbsAdapter videoThumbsAdapter) {
    instance.videoThumbsAdapter = videoThumbsAdapter;
  }

  public static void injectTimelineAdapter(
      VideoTrimFragment instance, TimelineAdapter timelineAdapter) {
    instance.timelineAdapter = timelineAdapter;
  }

  public static void injectPresenter(VideoTrimFragment instance, VideoTrimPresenter presenter) {
    instance.presenter = presenter;
  }
}
