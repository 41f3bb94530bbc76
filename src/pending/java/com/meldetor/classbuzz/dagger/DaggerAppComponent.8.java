package com.meldetor.classbuzz.dagger;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meldetor.classbuzz.App;
import com.meldetor.classbuzz.analytics.Analytics;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_BuilderActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_BuilderCameraActivity;
import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.storage.CameraFileStorageManager;
import com.meldetor.classbuzz.utils.CameraViewHelper_Factory;
import com.meldetor.classbuzz.utils.ExoPlayerUtils;
import com.meldetor.classbuzz.utils.MediaStoreManager_Factory;
import com.meldetor.classbuzz.utils.text.FontProvider;
import com.meldetor.classbuzz.utils.text.TextHelper;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_BuilderBackgroundFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_CameraRollTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_CloseBuilderDialog;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_ColorsTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_ImagesTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_MediaPickerBottomSheetFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_StickersImageTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_StickersPickerBottomSheetFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_StickersTextTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_TemplateFactory;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_VideoTrimFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_VideosTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderBridgePresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity_MembersInjector;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity_Module_CameraFragment;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity_Module_CameraPreviewFragment;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment;
import com.meldetor.classbuzz.view.builder.camera.CameraFragmentPresenter;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_ActivityFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_AndroidProviderFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_CameraControllerActionsFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_CameraViewFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_ContextFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_EntityCreatorFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_RequestManagerFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_TextHelperFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPresenter;
import com.meldetor.classbuzz.view.builder.camera.CameraPresenter_Factory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_Module_AndroidProviderFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_Module_EntityCreatorFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_Module_FileFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_Module_FileTypeFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_Module_RequestManagerFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_Module_TextHelperFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_Module_VideoPlayerFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewPresenter;
import com.meldetor.classbuzz.view.builder.camera.CameraSnapshotsManager;
import com.meldetor.classbuzz.view.builder.camera.CameraUiManager;
import com.meldetor.classbuzz.view.builder.camera.CameraUiManager_Factory;
import com.meldetor.classbuzz.view.builder.canvas.motionview.EntityCreator;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

import java.io.File;
import java.util.Collections;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

    private Provider<Scheduler> provideNetworkSchedulerProvider;
    private Provider<Scheduler> provideUiSchedulerProvider;
    private Provider<com.google.android.exoplayer2.upstream.cache.Cache> videoCacheProvider;
    private Provider<Context> provideContextProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<MaintenanceManager> maintenanceManagerProvider;
    private Provider<CameraFileStorageManager> cameraFileStorageManagerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<FontProvider> fontProvider;
    private Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider;
    private Provider<App> seedInstanceProvider;

    private final class CameraActivitySubcomponentBuilder extends ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent.Builder {

        private CameraActivity seedInstance;

        @Override
        public void seedInstance(CameraActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CameraActivity.class);
            return new CameraActivitySubcomponentImpl(this);
        }
    }

    private final class CameraActivitySubcomponentImpl implements ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent {

        private Provider<CameraActivity_Module_CameraFragment.CameraFragmentSubcomponent.Builder> cameraFragmentSubcomponentBuilderProvider;
        private Provider<CameraActivity_Module_CameraPreviewFragment.CameraPreviewFragmentSubcomponent.Builder> cameraPreviewFragmentSubcomponentBuilderProvider;

        private CameraActivity seedInstance;

        private Provider<CameraActivity> seedInstanceProvider;

        private CameraActivitySubcomponentImpl(CameraActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
            initialize(builder);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private AnalyticsActivity getAnalyticsActivity() {
            return new AnalyticsActivity(analyticsProvider.get());
        }

        private long getSnapshotsId() {
            return CameraActivity.Module.snapshotsId(seedInstance);
        }

        private void initialize(final CameraActivitySubcomponentBuilder builder) {
            this.cameraFragmentSubcomponentBuilderProvider = new Provider<CameraActivity_Module_CameraFragment.CameraFragmentSubcomponent.Builder>() {
                @Override
                public CameraActivity_Module_CameraFragment.CameraFragmentSubcomponent.Builder get() {
                    return new CameraFragmentSubcomponentBuilder();
                }
            };
            this.cameraPreviewFragmentSubcomponentBuilderProvider = new Provider<CameraActivity_Module_CameraPreviewFragment.CameraPreviewFragmentSubcomponent.Builder>() {
                @Override
                public CameraActivity_Module_CameraPreviewFragment.CameraPreviewFragmentSubcomponent.Builder get() {
                    return new CameraPreviewFragmentSubcomponentBuilder();
                }
            };
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        }

        @Override
        public void inject(CameraActivity cameraActivity) {
            injectCameraActivity(cameraActivity);
        }

        private CameraActivity injectCameraActivity(CameraActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMaintenanceManger(
                    instance, DaggerAppComponent.this.maintenanceManagerProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
            CameraActivity_MembersInjector.injectCameraSnapshotsManager(
                    instance, DaggerAppComponent.this.cameraSnapshotsManagerProvider.get());
            CameraActivity_MembersInjector.injectSnapshotsId(instance, getSnapshotsId());
            CameraActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            return instance;
        }

        private final class CameraFragmentSubcomponentBuilder extends CameraActivity_Module_CameraFragment.CameraFragmentSubcomponent.Builder {

            private CameraFragment.Module module;
            private CameraFragment seedInstance;

            @Override
            public void seedInstance(CameraFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public CameraActivity_Module_CameraFragment.CameraFragmentSubcomponent build() {
                if (module == null) {
                    module = new CameraFragment.Module();
                }
                Preconditions.checkBuilderRequirement(seedInstance, CameraFragment.class);
                return new CameraFragmentSubcomponentImpl(this);
            }
        }

        private final class CameraFragmentSubcomponentImpl implements CameraActivity_Module_CameraFragment.CameraFragmentSubcomponent {

            private CameraFragment.Module module;
            private CameraFragment seedInstance;

            private Provider<CameraPresenter> cameraPresenterProvider;
            private CameraFragment_Module_CameraControllerActionsFactory cameraControllerActionsProvider;
            private CameraFragment_Module_CameraViewFactory cameraViewProvider;
            private CameraViewHelper_Factory cameraViewHelperProvider;
            private Provider<RequestManager> requestManagerProvider;
            private Provider<CameraUiManager> cameraUiManagerProvider;
            private Provider<CameraFragment> seedInstanceProvider;

            private CameraFragmentSubcomponentImpl(CameraFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private Activity getActivity() {
                return CameraFragment_Module_ActivityFactory.proxyActivity(module, seedInstance);
            }

            private Context getContext() {
                return CameraFragment_Module_ContextFactory.proxyContext(module, getActivity());
            }

            private CameraFragmentPresenter.AndroidProvider getAndroidProvider() {
                return CameraFragment_Module_AndroidProviderFactory.proxyAndroidProvider(module, getContext(), seedInstance);
            }

            private TextHelper getTextHelper() {
                return CameraFragment_Module_TextHelperFactory.proxyTextHelper(module, DaggerAppComponent.this.fontProvider.get(), getAndroidProvider());
            }

            private EntityCreator getEntityCreator() {
                return CameraFragment_Module_EntityCreatorFactory.proxyEntityCreator(module, DaggerAppComponent.this.imageLoaderProvider.get(), requestManagerProvider.get(), getAndroidProvider(), getTextHelper());
            }

            private CameraFragmentPresenter getCameraFragmentPresenter() {
                return new CameraFragmentPresenter(
                        provideUiSchedulerProvider.get(), 
                        provideNetworkSchedulerProvider.get(), 
                        cameraPresenterProvider.get(), 
                        getAndroidProvider(), 
                        getEntityCreator(), 
                        DaggerAppComponent.this.cameraSnapshotsManagerProvider.get(), 
                        getSnapshotsId());
            }

            private void initialize(final CameraFragmentSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
                this.module = builder.module;
                this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
                this.cameraControllerActionsProvider = CameraFragment_Module_CameraControllerActionsFactory.create(builder.module, seedInstanceProvider);
                this.cameraViewProvider = CameraFragment_Module_CameraViewFactory.create(builder.module, seedInstanceProvider);
                this.cameraViewHelperProvider = CameraViewHelper_Factory.create(cameraViewProvider);
                this.cameraPresenterProvider = DoubleCheck.provider(CameraPresenter_Factory.create(provideUiSchedulerProvider, cameraFileStorageManagerProvider, cameraControllerActionsProvider, cameraViewHelperProvider));
                this.requestManagerProvider = DoubleCheck.provider(CameraFragment_Module_RequestManagerFactory.create(builder.module, this.seedInstanceProvider));
                this.cameraUiManagerProvider = DoubleCheck.provider(CameraUiManager_Factory.create(provideUiSchedulerProvider, cameraViewProvider, cameraPresenterProvider, cameraViewHelperProvider));
            }

            @Override
            public void inject(CameraFragment cameraFragment) {
                injectCameraFragment(cameraFragment);
            }

            private CameraFragment injectCameraFragment(CameraFragment instance) {
                BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                CameraFragment_MembersInjector.injectPresenter(instance, getCameraFragmentPresenter());
                CameraFragment_MembersInjector.injectCameraUiManager(instance, cameraUiManagerProvider.get());
                return instance;
            }
        }

        private final class CameraPreviewFragmentSubcomponentBuilder extends CameraActivity_Module_CameraPreviewFragment.CameraPreviewFragmentSubcomponent.Builder {

            private CameraPreviewFragment.Module module;
            private CameraPreviewFragment seedInstance;

            @Override
            public void seedInstance(CameraPreviewFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public CameraActivity_Module_CameraPreviewFragment.CameraPreviewFragmentSubcomponent build() {
                if (module == null) {
                    module = new CameraPreviewFragment.Module();
                }
                Preconditions.checkBuilderRequirement(seedInstance, CameraPreviewFragment.class);
                return new CameraPreviewFragmentSubcomponentImpl(this);
            }
        }

        private final class CameraPreviewFragmentSubcomponentImpl implements CameraActivity_Module_CameraPreviewFragment.CameraPreviewFragmentSubcomponent {

            private CameraPreviewFragment.Module module;
            private CameraPreviewFragment seedInstance;

            private Provider<RequestManager> requestManagerProvider;
            private Provider<SimpleExoPlayer> videoPlayerProvider;
            private Provider<CameraPreviewFragment> seedInstanceProvider;

            private CameraPreviewFragmentSubcomponentImpl(CameraPreviewFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private File getFile() {
                return CameraPreviewFragment_Module_FileFactory.proxyFile(module, seedInstance);
            }

            private String getString() {
                return CameraPreviewFragment_Module_FileTypeFactory.proxyFileType(module, seedInstance);
            }

            private CameraPreviewPresenter.AndroidProvider getAndroidProvider() {
                return CameraPreviewFragment_Module_AndroidProviderFactory.proxyAndroidProvider(module, seedInstance);
            }

            private TextHelper getTextHelper() {
                return CameraPreviewFragment_Module_TextHelperFactory.proxyTextHelper(module, DaggerAppComponent.this.fontProvider.get(), getAndroidProvider());
            }

            private EntityCreator getEntityCreator() {
                return CameraPreviewFragment_Module_EntityCreatorFactory.proxyEntityCreator(module, DaggerAppComponent.this.imageLoaderProvider.get(), requestManagerProvider.get(), getAndroidProvider(), getTextHelper());
            }

            private CameraPreviewPresenter getCameraPreviewPresenter() {
                return new CameraPreviewPresenter(
                        provideUiSchedulerProvider.get(), 
                        provideNetworkSchedulerProvider.get(), 
                        cameraFileStorageManagerProvider.get(), 
                        cameraSnapshotsManagerProvider.get(), 
                        getEntityCreator(), 
                        getSnapshotsId(), 
                        getFile(), 
                        getString());
            }

            private ExoPlayerUtils getExoPlayerUtils() {
                return new ExoPlayerUtils(videoCacheProvider.get(), provideContextProvider.get());
            }

            private void initialize(final CameraPreviewFragmentSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
                this.module = builder.module;
                this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
                this.requestManagerProvider = DoubleCheck.provider(CameraPreviewFragment_Module_RequestManagerFactory.create(builder.module, this.seedInstanceProvider));
                // The player is bound to the hosting activity, not to the fragment.
                this.videoPlayerProvider = DoubleCheck.provider(CameraPreviewFragment_Module_VideoPlayerFactory.create(builder.module, CameraActivitySubcomponentImpl.this.seedInstanceProvider));
            }

            @Override
            public void inject(CameraPreviewFragment cameraPreviewFragment) {
                injectCameraPreviewFragment(cameraPreviewFragment);
            }

            private CameraPreviewFragment injectCameraPreviewFragment(CameraPreviewFragment instance) {
                BaseFragment_MembersInjector.injectChildFragmentInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                CameraPreviewFragment_MembersInjector.injectFile(instance, getFile());
                CameraPreviewFragment_MembersInjector.injectFileType(instance, getString());
                CameraPreviewFragment_MembersInjector.injectPresenter(instance, getCameraPreviewPresenter());
                CameraPreviewFragment_MembersInjector.injectImageLoader(
                        instance, DaggerAppComponent.this.imageLoaderProvider.get());
                CameraPreviewFragment_MembersInjector.injectPlayer(instance, videoPlayerProvider.get());
                CameraPreviewFragment_MembersInjector.injectPlayerUtils(instance, getExoPlayerUtils());
                return instance;
            }
        }
    }

    private final class BuilderActivitySubcomponentImpl implements ActivityModule_BuilderActivity.BuilderActivitySubcomponent {

        private Provider<BuilderBridgePresenter> backgroundBridgePresenterProvider;
        private Provider<BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent.Builder> backgroundPickerBottomSheetFragmentSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent.Builder> builderFragmentSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent.Builder> cameraRollTabFragmentSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent.Builder> closeBuilderDialogSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent.Builder> colorsTabFragmentSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent.Builder> imageStickersTabFragmentSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent.Builder> imagesTabFragmentSubcomponentBuilderProvider;
        private Provider<BackgroundPickerBridgePresenter> mediaPickerBridgePresenterProvider;
        private MediaStoreManager_Factory mediaStoreManagerProvider;
        private Provider<BuilderActivity> seedInstanceProvider;
        private Provider<BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent.Builder> stickersPickerBottomSheetFragmentSubcomponentBuilderProvider;
        private Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider;
        private BuilderActivityModule_TemplateFactory templateProvider;
        private Provider<BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent.Builder> textStickersTabFragmentSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent.Builder> videoTrimFragmentSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_VideosTabFragment.VideosTabFragmentSubcomponent.Builder> videosTabFragmentSubcomponentBuilderProvider;
        private BuilderActivity seedInstance;
    }
}
