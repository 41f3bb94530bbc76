package com.meldetor.classbuzz.dagger;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentPagerAdapter;
import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_BuilderActivity;
import com.meldetor.classbuzz.dao.BackgroundsDao;
import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.utils.ExoPlayerUtils_Factory;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_BuilderBackgroundFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_CameraRollTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_ImagesTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_MediaPickerBottomSheetFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_VideoTrimFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_VideosTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager;
import com.meldetor.classbuzz.view.builder.BuilderBridgePresenter;
import com.meldetor.classbuzz.view.builder.CameraHolderManager;
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager;
import com.meldetor.classbuzz.view.builder.HeaderHolderManager;
import com.meldetor.classbuzz.view.builder.ImageHolderManager;
import com.meldetor.classbuzz.view.builder.PermissionsNeededHolderManager;
import com.meldetor.classbuzz.view.builder.VideoHolderManager;
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBottomSheetFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBottomSheetFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBottomSheetFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBottomSheetFragment_Module_TabAdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundsTabAdapter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.MediaPickerBottomSheetPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.BaseMediaPickerFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.BaseMediaPickerPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment_Module_ActivityFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment_Module_AdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment_Module_AndroidProviderFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment_Module_ContextFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabFragment_Module_AdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_AndroidProviderFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_CanvasSizeFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_EntityCreatorFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_EntityManagerFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_MotionViewAndroidProviderFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragmentPresenter;
import com.meldetor.classbuzz.view.builder.canvas.video.BuilderVideoBackgroundPresenter_Factory;
import com.meldetor.classbuzz.view.trimmer.TimelineAdapter;
import com.meldetor.classbuzz.view.trimmer.TrimVideoData;
import com.meldetor.classbuzz.view.trimmer.VideoThumbsAdapter;
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment;
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment_MembersInjector;
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment_Module_AndroidProviderFactory;
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment_Module_VideoFactory;
import com.meldetor.classbuzz.view.trimmer.VideoTrimPresenter;
import com.meldetor.classbuzz.view.trimmer.holders.TimelineSectorHolderManager;
import com.meldetor.classbuzz.view.trimmer.holders.VideoThumbHolderManager;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Scheduler> provideUiSchedulerProvider;

  private Provider<Scheduler> provideNetworkSchedulerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider;

  private Provider<BackgroundsDao> backgroundsDaoProvider;

  private final class BuilderActivitySubcomponentImpl
      implements ActivityModule_BuilderActivity.BuilderActivitySubcomponent {
    private BuilderActivity seedInstance;

    private Provider<BuilderBridgePresenter> backgroundBridgePresenterProvider;

    private Provider<BackgroundPickerBridgePresenter> mediaPickerBridgePresenterProvider;

    private final class ImagesTabFragmentSubcomponentBuilder
        extends BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent.Builder {
      private ImagesTabFragment seedInstance;

      private ImagesTabFragment.Module module;

      @Override
      public BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent build() {
        if (module == null) {
          this.module = new ImagesTabFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ImagesTabFragment.class);
        return new ImagesTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ImagesTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ImagesTabFragmentSubcomponentImpl
        implements BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent {
      private ImagesTabFragment.Module module;

      private ImagesTabFragmentSubcomponentImpl(ImagesTabFragmentSubcomponentBuilder builder) {
        this.module = builder.module;
      }

      private ImagesTabPresenter getImagesTabPresenter() {
        return new ImagesTabPresenter(
            DaggerAppComponent.this.provideUiSchedulerProvider.get(),
            backgroundsDaoProvider.get(),
            mediaPickerBridgePresenterProvider.get(),
            builderAnalyticsManagerProvider.get());
      }

      private BaseMediaPickerPresenter getBaseMediaPickerPresenter() {
        return ImagesTabFragment_Module_PresenterFactory.proxyPresenter(
            module, getImagesTabPresenter());
      }

      private ImageHolderManager getImageHolderManager() {
        return new ImageHolderManager(imageLoaderProvider.get());
      }

      private RxUniversalAdapter getRxUniversalAdapter() {
        return ImagesTabFragment_Module_AdapterFactory.proxyAdapter(
            module,
            getImageHolderManager(),
            new HeaderHolderManager(),
            new ConnectionErrorHolderManager());
      }

      private ImagesTabFragment injectImagesTabFragment(ImagesTabFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseMediaPickerFragment_MembersInjector.injectPresenter(
            instance, getBaseMediaPickerPresenter());
        BaseMediaPickerFragment_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
        return instance;
      }

      @Override
      public void inject(ImagesTabFragment fragment) {
        injectImagesTabFragment(fragment);
      }
    }

    private final class CameraRollTabFragmentSubcomponentBuilder
        extends BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent.Builder {
      private CameraRollTabFragment seedInstance;

      private CameraRollTabFragment.Module module;

      @Override
      public BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent build() {
        if (module == null) {
          this.module = new CameraRollTabFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, CameraRollTabFragment.class);
        return new CameraRollTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CameraRollTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CameraRollTabFragmentSubcomponentImpl
        implements BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent {
      private CameraRollTabFragment seedInstance;

      private CameraRollTabFragment.Module module;

      private CameraRollTabFragmentSubcomponentImpl(CameraRollTabFragmentSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
        this.module = builder.module;
      }

      private Activity getActivity() {
        return CameraRollTabFragment_Module_ActivityFactory.proxyActivity(module, seedInstance);
      }

      private Context getContext() {
        return CameraRollTabFragment_Module_ContextFactory.proxyContext(module, getActivity());
      }

      private CameraRollTabPresenter.AndroidProvider getAndroidProvider() {
        return CameraRollTabFragment_Module_AndroidProviderFactory.proxyAndroidProvider(
            module, getContext());
      }

      private CameraRollTabPresenter getCameraRollTabPresenter() {
        return new CameraRollTabPresenter(
            DaggerAppComponent.this.provideUiSchedulerProvider.get(),
            DaggerAppComponent.this.provideNetworkSchedulerProvider.get(),
            getMediaStoreManager(),
            mediaPickerBridgePresenterProvider.get(),
            getAndroidProvider());
      }

      private BaseMediaPickerPresenter getBaseMediaPickerPresenter() {
        return CameraRollTabFragment_Module_PresenterFactory.proxyPresenter(
            module, getCameraRollTabPresenter());
      }

      private ImageHolderManager getImageHolderManager() {
        return new ImageHolderManager(imageLoaderProvider.get());
      }

      private VideoHolderManager getVideoHolderManager() {
        return new VideoHolderManager(imageLoaderProvider.get());
      }

      private RxUniversalAdapter getRxUniversalAdapter() {
        return CameraRollTabFragment_Module_AdapterFactory.proxyAdapter(
            module,
            new CameraHolderManager(),
            getImageHolderManager(),
            getVideoHolderManager(),
            new PermissionsNeededHolderManager());
      }

      private CameraRollTabFragment injectCameraRollTabFragment(CameraRollTabFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseMediaPickerFragment_MembersInjector.injectPresenter(
            instance, getBaseMediaPickerPresenter());
        BaseMediaPickerFragment_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
        CameraRollTabFragment_MembersInjector.injectCameraTabPresenter(
            instance, getCameraRollTabPresenter());
        return instance;
      }

      @Override
      public void inject(CameraRollTabFragment fragment) {
        injectCameraRollTabFragment(fragment);
      }
    }

    private final class BackgroundPickerBottomSheetFragmentSubcomponentBuilder
        extends BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent.Builder {
      private BackgroundPickerBottomSheetFragment seedInstance;

      private BackgroundPickerBottomSheetFragment.Module module;

      @Override
      public BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent build() {
        if (module == null) {
          this.module = new BackgroundPickerBottomSheetFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, BackgroundPickerBottomSheetFragment.class);
        return new BackgroundPickerBottomSheetFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BackgroundPickerBottomSheetFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BackgroundPickerBottomSheetFragmentSubcomponentImpl
        implements BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent {
      private BackgroundPickerBottomSheetFragment.Module module;

      private BackgroundPickerBottomSheetFragment seedInstance;

      private BackgroundPickerBottomSheetFragmentSubcomponentImpl(BackgroundPickerBottomSheetFragmentSubcomponentBuilder builder) {
        this.module = builder.module;
        this.seedInstance = builder.seedInstance;
      }

      private MediaPickerBottomSheetPresenter getMediaPickerBottomSheetPresenter() {
        return new MediaPickerBottomSheetPresenter(mediaPickerBridgePresenterProvider.get());
      }

      private BaseBottomSheetPresenter getBaseBottomSheetPresenter() {
        return BackgroundPickerBottomSheetFragment_Module_PresenterFactory.proxyPresenter(
            module, getMediaPickerBottomSheetPresenter());
      }

      private BackgroundsTabAdapter getBackgroundsTabAdapter() {
        return new BackgroundsTabAdapter(seedInstance);
      }

      private FragmentPagerAdapter getFragmentPagerAdapter() {
        return BackgroundPickerBottomSheetFragment_Module_TabAdapterFactory.proxyTabAdapter(
            module, getBackgroundsTabAdapter());
      }

      private BackgroundPickerBottomSheetFragment injectBackgroundPickerBottomSheetFragment(
          BackgroundPickerBottomSheetFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseBottomSheetFragment_MembersInjector.injectBasePresenter(
            instance, getBaseBottomSheetPresenter());
        BaseBottomSheetFragment_MembersInjector.injectTabAdapter(
            instance, getFragmentPagerAdapter());
        BackgroundPickerBottomSheetFragment_MembersInjector.injectPresenter(
            instance, getMediaPickerBottomSheetPresenter());
        return instance;
      }

      @Override
      public void inject(BackgroundPickerBottomSheetFragment fragment) {
        injectBackgroundPickerBottomSheetFragment(fragment);
      }
    }

    private final class BuilderFragmentSubcomponentImpl
        implements BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent {
      private BuilderBackgroundFragmentModule_MotionViewAndroidProviderFactory
          motionViewAndroidProvider;

      private BuilderBackgroundFragmentModule_CanvasSizeFactory canvasSizeProvider;

      private ExoPlayerUtils_Factory exoPlayerUtilsProvider;

      private BuilderBackgroundFragmentModule_AndroidProviderFactory androidProvider;

      private BuilderBackgroundFragmentModule_EntityManagerFactory entityManagerProvider;

      private BuilderBackgroundFragmentModule_EntityCreatorFactory entityCreatorProvider;

      private BuilderVideoBackgroundPresenter_Factory builderVideoBackgroundPresenterProvider;

      private Provider<BuilderFragmentPresenter> builderFragmentPresenterProvider;
    }

    private final class VideosTabFragmentSubcomponentBuilder
        extends BuilderActivityModule_VideosTabFragment.VideosTabFragmentSubcomponent.Builder {
      private VideosTabFragment seedInstance;

      private VideosTabFragment.Module module;

      @Override
      public BuilderActivityModule_VideosTabFragment.VideosTabFragmentSubcomponent build() {
        if (module == null) {
          this.module = new VideosTabFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, VideosTabFragment.class);
        return new VideosTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideosTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class VideosTabFragmentSubcomponentImpl
        implements BuilderActivityModule_VideosTabFragment.VideosTabFragmentSubcomponent {
      private VideosTabFragmentSubcomponentImpl(VideosTabFragmentSubcomponentBuilder builder) {}

      private VideosTabFragment injectVideosTabFragment(VideosTabFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseMediaPickerFragment_MembersInjector.injectPresenter(
            instance, getBaseMediaPickerPresenter());
        BaseMediaPickerFragment_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
        return instance;
      }

      @Override
      public void inject(VideosTabFragment fragment) {
        injectVideosTabFragment(fragment);
      }
    }

    private final class VideoTrimFragmentSubcomponentBuilder
        extends BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent.Builder {
      private VideoTrimFragment seedInstance;

      private VideoTrimFragment.Module module;

      @Override
      public BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent build() {
        if (module == null) {
          this.module = new VideoTrimFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, VideoTrimFragment.class);
        return new VideoTrimFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoTrimFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class VideoTrimFragmentSubcomponentImpl
        implements BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent {
      private VideoTrimFragment seedInstance;

      private VideoTrimFragment.Module module;

      private VideoTrimFragmentSubcomponentImpl(VideoTrimFragmentSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
        this.module = builder.module;
      }

      private VideoThumbHolderManager getVideoThumbHolderManager() {
        return new VideoThumbHolderManager(imageLoaderProvider.get());
      }

      private VideoThumbsAdapter getVideoThumbsAdapter() {
        return new VideoThumbsAdapter(getVideoThumbHolderManager());
      }

      private TimelineAdapter getTimelineAdapter() {
        return new TimelineAdapter(new TimelineSectorHolderManager());
      }

      private TrimVideoData getTrimVideoData() {
        return VideoTrimFragment_Module_VideoFactory.proxyVideo(module, seedInstance);
      }

      private VideoTrimPresenter.AndroidProvider getAndroidProvider() {
        return VideoTrimFragment_Module_AndroidProviderFactory.proxyAndroidProvider(
            module, BuilderActivitySubcomponentImpl.this.seedInstance);
      }

      private VideoTrimPresenter getVideoTrimPresenter() {
        return new VideoTrimPresenter(
            DaggerAppComponent.this.provideUiSchedulerProvider.get(),
            getTrimVideoData(),
            getAndroidProvider(),
            backgroundBridgePresenterProvider.get());
      }

      private VideoTrimFragment injectVideoTrimFragment(VideoTrimFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        VideoTrimFragment_MembersInjector.injectVideoThumbsAdapter(
            instance, getVideoThumbsAdapter());
        VideoTrimFragment_MembersInjector.injectTimelineAdapter(instance, getTimelineAdapter());
        VideoTrimFragment_MembersInjector.injectPresenter(instance, getVideoTrimPresenter());
        return instance;
      }

      @Override
      public void inject(VideoTrimFragment fragment) {
        injectVideoTrimFragment(fragment);
      }
    }
  }
}
