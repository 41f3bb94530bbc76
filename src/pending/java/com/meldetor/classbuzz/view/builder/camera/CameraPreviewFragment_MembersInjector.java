/*
 * Injects seven fields into an existing CameraPreviewFragment: the base-class child fragment
 * injector, the previewed File and its type String, the CameraPreviewPresenter, an ImageLoader, a
 * SimpleExoPlayer and ExoPlayerUtils. injectMembers resolves each provider once and hands the
 * value to a static helper that assigns the field directly, so the fields must be reachable from
 * this package.
 */
package com.meldetor.classbuzz.view.builder.camera;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.utils.ExoPlayerUtils;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.io.File;

import javax.inject.Provider;

public final class CameraPreviewFragment_MembersInjector implements MembersInjector<CameraPreviewFragment> {

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<File> fileProvider;

  /**
   * Provides the file type as a bare String, and the value is stored without any check of its
   * content.
   */
  private final Provider<String> fileTypeProvider;

  private final Provider<CameraPreviewPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * get() is called on this provider once per injection; whether the player instance is shared
   * across fragments depends on its binding.
   */
  private final Provider<SimpleExoPlayer> playerProvider;

  private final Provider<ExoPlayerUtils> playerUtilsProvider;

  public CameraPreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<File> fileProvider,
      Provider<String> fileTypeProvider,
      Provider<CameraPreviewPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SimpleExoPlayer> playerProvider,
      Provider<ExoPlayerUtils> playerUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.fileProvider = fileProvider;
    this.fileTypeProvider = fileTypeProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.playerProvider = playerProvider;
    this.playerUtilsProvider = playerUtilsProvider;
  }

  public static MembersInjector<CameraPreviewFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<File> fileProvider,
      Provider<String> fileTypeProvider,
      Provider<CameraPreviewPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SimpleExoPlayer> playerProvider,
      Provider<ExoPlayerUtils> playerUtilsProvider) {
    return new CameraPreviewFragment_MembersInjector(
        childFragmentInjectorProvider,
        fileProvider,
        fileTypeProvider,
        presenterProvider,
        imageLoaderProvider,
        playerProvider,
        playerUtilsProvider);
  }

  @Override
  public void injectMembers(CameraPreviewFragment instance) {
    // The base-class field goes in first, then the fragment's own fields in a fixed order: file,
    // file type, presenter, image loader, player, player utilities. A provider that throws stops
    // the sequence and leaves the later fields unset.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectFile(instance, fileProvider.get());
    injectFileType(instance, fileTypeProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectPlayerUtils(instance, playerUtilsProvider.get());
  }

  public static void injectFile(CameraPreviewFragment instance, File file) {
    // Direct assignment with no null check; a later injectFile call replaces the earlier File.
    instance.file = file;
  }

  public static void injectFileType(CameraPreviewFragment instance, String fileType) {
    instance.fileType = fileType;
  }

  public static void injectPresenter(
      CameraPreviewFragment instance, CameraPreviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(CameraPreviewFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPlayer(CameraPreviewFragment instance, SimpleExoPlayer player) {
    // Only stores the player reference; nothing here prepares or releases the player.
    instance.player = player;
  }

  public static void injectPlayerUtils(CameraPreviewFragment instance, ExoPlayerUtils playerUtils) {
    // Same direct write as the other helpers; each one is static so it can be called with a value
    // already in hand.
    instance.playerUtils = playerUtils;
  }
}
