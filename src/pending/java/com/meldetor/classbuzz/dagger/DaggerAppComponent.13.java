package com.meldetor.classbuzz.dagger;
import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meldetor.classbuzz.App;
import com.meldetor.classbuzz.analytics.Analytics;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_BuilderActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_ForgotPasswordActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_TermsActivity;
import com.meldetor.classbuzz.dao.LoginDao;
import com.meldetor.classbuzz.dao.UserDao;
import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.postcreator.PostCreatorFactory_Factory;
import com.meldetor.classbuzz.preferences.AppPreferences;
import com.meldetor.classbuzz.preferences.PostHistoryPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.storage.PostStorageManager_Factory;
import com.meldetor.classbuzz.utils.ExoPlayerUtils_Factory;
import com.meldetor.classbuzz.utils.MediaStoreManager_Factory;
import com.meldetor.classbuzz.utils.TemplateConverter_Factory;
import com.meldetor.classbuzz.utils.text.FontProvider;
import com.meldetor.classbuzz.videodownload.VideoDownloadManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseDialogFragment_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_BuilderBackgroundFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_TemplateFactory;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager;
import com.meldetor.classbuzz.view.builder.BuilderBridgePresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter;
import com.meldetor.classbuzz.view.builder.camera.CameraSnapshotsManager;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_AndroidProviderFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_CanvasSizeFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_EntityCreatorFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_EntityManagerFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_MotionViewAndroidProviderFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_MotionViewEventsFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_RequestManagerFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_StickerBarActionsFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_TextHelperFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_UiActionsFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_VideoPlayerFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_VideoPlayerManagerFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_VideoUiActionsFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragment;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragmentNestedModule_PostCreationProgressDialog;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragmentPresenter;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragmentPresenter_Factory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.canvas.motionview.MotionViewPresenter_Factory;
import com.meldetor.classbuzz.view.builder.canvas.video.BuilderVideoBackgroundPresenter;
import com.meldetor.classbuzz.view.builder.canvas.video.BuilderVideoBackgroundPresenter_Factory;
import com.meldetor.classbuzz.view.builder.canvas.video.VideoPlayerManager;
import com.meldetor.classbuzz.view.builder.progress.PostCreationProgressDialog;
import com.meldetor.classbuzz.view.builder.progress.PostCreationProgressDialog_MembersInjector;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordPresenter;
import com.meldetor.classbuzz.view.login.terms.TermsActivity;
import com.meldetor.classbuzz.view.login.terms.TermsPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;
  private Provider<Scheduler> provideUiSchedulerProvider;
  private Provider<Scheduler> provideNetworkSchedulerProvider;
  private Provider<LoginDao> loginDaoProvider;
  private Provider<Analytics> analyticsProvider;
  private Provider<UserDao> userDaoProvider;
  private Provider<UserPreferences> userPreferencesProvider;
  private Provider<Scheduler> provideComputationSchedulerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<FontProvider> fontProvider;
  private Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider;
  private Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider;
  private Provider<PostHistoryPreferences> postHistoryPreferencesProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<com.google.android.exoplayer2.upstream.cache.Cache> videoCacheProvider;
  private Provider<VideoDownloadManager> videoDownloadManagerProvider;
  private Provider<MaintenanceManager> maintenanceManagerProvider;
  private Provider<App> seedInstanceProvider;

  private final class BuilderActivitySubcomponentImpl implements ActivityModule_BuilderActivity.BuilderActivitySubcomponent {
    private MediaStoreManager_Factory mediaStoreManagerProvider;

    private Provider<BuilderActivity> seedInstanceProvider;

    private Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider;

    private Provider<BackgroundPickerBridgePresenter> mediaPickerBridgePresenterProvider;

    private Provider<BuilderBridgePresenter> backgroundBridgePresenterProvider;

    private BuilderActivity seedInstance;

    private BuilderActivityModule_TemplateFactory templateProvider;

    private BuilderActivitySubcomponentImpl(BuilderActivitySubcomponentBuilder builder) {
      initialize(builder);
      this.seedInstance = builder.seedInstance;
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    private void initialize(final BuilderActivitySubcomponentBuilder builder) {
      this.mediaStoreManagerProvider = MediaStoreManager_Factory.create(provideContextProvider);

      this.seedInstanceProvider = InstanceFactory.<BuilderActivity>create(builder.seedInstance);
    }

    @Override
    public void inject(final BuilderActivity activity) {
      injectBuilderActivity(activity);
    }

    private BuilderActivity injectBuilderActivity(final BuilderActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      return instance;
    }

    private final class BuilderFragmentSubcomponentImpl implements BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent {
      private BuilderBackgroundFragmentModule_EntityCreatorFactory entityCreatorProvider;

      private Provider<BuilderFragmentPresenter> builderFragmentPresenterProvider;

      private Provider<BuilderFragmentPresenter.UIActions> uiActionsProvider;

      private ExoPlayerUtils_Factory exoPlayerUtilsProvider;

      private Provider<VideoPlayerManager> videoPlayerManagerProvider;

      private MotionViewPresenter_Factory motionViewPresenterProvider;

      private Provider<BuilderVideoBackgroundPresenter.UIActions> videoUiActionsProvider;

      private PostStorageManager_Factory postStorageManagerProvider;

      private Provider<SimpleExoPlayer> videoPlayerProvider;

      private BuilderBackgroundFragmentModule_AndroidProviderFactory androidProvider;

      private BuilderBackgroundFragmentModule_TextHelperFactory textHelperProvider;

      private TemplateConverter_Factory templateConverterProvider;

      private BuilderBackgroundFragmentModule_MotionViewEventsFactory motionViewEventsProvider;

      private BuilderBackgroundFragmentModule_StickerBarActionsFactory stickerBarActionsProvider;

      private BuilderVideoBackgroundPresenter_Factory builderVideoBackgroundPresenterProvider;

      private Provider<RequestManager> requestManagerProvider;

      private BuilderBackgroundFragmentModule_MotionViewAndroidProviderFactory motionViewAndroidProvider;

      private PostCreatorFactory_Factory postCreatorFactoryProvider;

      private BuilderBackgroundFragmentModule_EntityManagerFactory entityManagerProvider;

      private Provider<BuilderFragment> seedInstanceProvider;

      private BuilderBackgroundFragmentModule_CanvasSizeFactory canvasSizeProvider;

      private Provider<BuilderFragmentNestedModule_PostCreationProgressDialog.PostCreationProgressDialogSubcomponent.Builder> postCreationProgressDialogSubcomponentBuilderProvider;

      private BuilderFragmentSubcomponentImpl(BuilderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final BuilderFragmentSubcomponentBuilder builder) {
        this.postCreationProgressDialogSubcomponentBuilderProvider = new Provider<BuilderFragmentNestedModule_PostCreationProgressDialog.PostCreationProgressDialogSubcomponent.Builder>() {
          @Override
          public BuilderFragmentNestedModule_PostCreationProgressDialog.PostCreationProgressDialogSubcomponent.Builder get() {
            return new PostCreationProgressDialogSubcomponentBuilder();
          }
        };

        this.seedInstanceProvider = InstanceFactory.<BuilderFragment>create(builder.seedInstance);

        this.motionViewEventsProvider = BuilderBackgroundFragmentModule_MotionViewEventsFactory.create(builder.builderBackgroundFragmentModule, seedInstanceProvider);

        this.canvasSizeProvider = BuilderBackgroundFragmentModule_CanvasSizeFactory.create(builder.builderBackgroundFragmentModule, seedInstanceProvider);

        this.textHelperProvider = BuilderBackgroundFragmentModule_TextHelperFactory.create(builder.builderBackgroundFragmentModule, fontProvider, canvasSizeProvider);

        this.templateConverterProvider = TemplateConverter_Factory.create(textHelperProvider);

        this.requestManagerProvider = DoubleCheck.provider(BuilderBackgroundFragmentModule_RequestManagerFactory.create(builder.builderBackgroundFragmentModule, seedInstanceProvider));

        this.motionViewAndroidProvider = BuilderBackgroundFragmentModule_MotionViewAndroidProviderFactory.create(builder.builderBackgroundFragmentModule, canvasSizeProvider);

        this.entityCreatorProvider = BuilderBackgroundFragmentModule_EntityCreatorFactory.create(builder.builderBackgroundFragmentModule, imageLoaderProvider, requestManagerProvider, motionViewAndroidProvider, textHelperProvider);

        this.entityManagerProvider = BuilderBackgroundFragmentModule_EntityManagerFactory.create(builder.builderBackgroundFragmentModule, entityCreatorProvider, provideUiSchedulerProvider);

        this.stickerBarActionsProvider = BuilderBackgroundFragmentModule_StickerBarActionsFactory.create(builder.builderBackgroundFragmentModule, seedInstanceProvider);

        this.motionViewPresenterProvider = MotionViewPresenter_Factory.create(motionViewEventsProvider, stickersPickerBridgePresenterProvider, backgroundBridgePresenterProvider, templateConverterProvider, templateProvider, textHelperProvider, entityManagerProvider, entityCreatorProvider, stickerBarActionsProvider, provideNetworkSchedulerProvider, provideUiSchedulerProvider);

        this.uiActionsProvider = DoubleCheck.provider(BuilderBackgroundFragmentModule_UiActionsFactory.create(builder.builderBackgroundFragmentModule, seedInstanceProvider));

        this.videoUiActionsProvider = DoubleCheck.provider(BuilderBackgroundFragmentModule_VideoUiActionsFactory.create(builder.builderBackgroundFragmentModule, seedInstanceProvider, uiActionsProvider));

        this.videoPlayerProvider = DoubleCheck.provider(BuilderBackgroundFragmentModule_VideoPlayerFactory.create(builder.builderBackgroundFragmentModule, BuilderActivitySubcomponentImpl.this.seedInstanceProvider));

        this.exoPlayerUtilsProvider = ExoPlayerUtils_Factory.create(videoCacheProvider, provideContextProvider);

        this.videoPlayerManagerProvider = DoubleCheck.provider(BuilderBackgroundFragmentModule_VideoPlayerManagerFactory.create(builder.builderBackgroundFragmentModule, videoPlayerProvider, exoPlayerUtilsProvider, provideUiSchedulerProvider));

        this.builderVideoBackgroundPresenterProvider = BuilderVideoBackgroundPresenter_Factory.create(mediaPickerBridgePresenterProvider, backgroundBridgePresenterProvider, videoUiActionsProvider, videoPlayerManagerProvider);

        this.androidProvider = BuilderBackgroundFragmentModule_AndroidProviderFactory.create(builder.builderBackgroundFragmentModule, BuilderActivitySubcomponentImpl.this.seedInstanceProvider, seedInstanceProvider, canvasSizeProvider);

        this.postStorageManagerProvider = PostStorageManager_Factory.create(provideContextProvider);

        this.postCreatorFactoryProvider = PostCreatorFactory_Factory.create(provideContextProvider, provideComputationSchedulerProvider, postStorageManagerProvider, videoDownloadManagerProvider);

        this.builderFragmentPresenterProvider = DoubleCheck.provider(BuilderFragmentPresenter_Factory.create(mediaPickerBridgePresenterProvider, backgroundBridgePresenterProvider, motionViewPresenterProvider, builderVideoBackgroundPresenterProvider, uiActionsProvider, androidProvider, postCreatorFactoryProvider, mediaStoreManagerProvider, postHistoryPreferencesProvider, userPreferencesProvider, templateProvider, cameraSnapshotsManagerProvider, provideUiSchedulerProvider, provideComputationSchedulerProvider, builderAnalyticsManagerProvider));
      }

      @Override
      public void inject(final BuilderFragment fragment) {
        injectBuilderFragment(fragment);
      }

      private BuilderFragment injectBuilderFragment(final BuilderFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BuilderFragment_MembersInjector.injectPresenter(instance, builderFragmentPresenterProvider.get());
        BuilderFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }

      private final class PostCreationProgressDialogSubcomponentBuilder extends BuilderFragmentNestedModule_PostCreationProgressDialog.PostCreationProgressDialogSubcomponent.Builder {
        private PostCreationProgressDialog seedInstance;

        @Override
        public void seedInstance(final PostCreationProgressDialog instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuilderFragmentNestedModule_PostCreationProgressDialog.PostCreationProgressDialogSubcomponent build() {
          Preconditions.checkBuilderRequirement(seedInstance, PostCreationProgressDialog.class);
          return new PostCreationProgressDialogSubcomponentImpl(this);
        }
      }

      private final class PostCreationProgressDialogSubcomponentImpl implements BuilderFragmentNestedModule_PostCreationProgressDialog.PostCreationProgressDialogSubcomponent {
        private PostCreationProgressDialogSubcomponentImpl(PostCreationProgressDialogSubcomponentBuilder builder) {
        }

        @Override
        public void inject(final PostCreationProgressDialog dialog) {
          injectPostCreationProgressDialog(dialog);
        }

        private PostCreationProgressDialog injectPostCreationProgressDialog(
            final PostCreationProgressDialog instance) {
          BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
          PostCreationProgressDialog_MembersInjector.injectPresenter(instance, builderFragmentPresenterProvider.get());
          return instance;
        }
      }
    }

    private final class BuilderFragmentSubcomponentBuilder extends BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent.Builder {
      private BuilderBackgroundFragmentModule builderBackgroundFragmentModule;

      private BuilderFragment seedInstance;

      @Override
      public void seedInstance(final BuilderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent build() {
        if (builderBackgroundFragmentModule == null) {
          this.builderBackgroundFragmentModule = new BuilderBackgroundFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, BuilderFragment.class);
        return new BuilderFragmentSubcomponentImpl(this);
      }
    }
  }

  private final class BuilderActivitySubcomponentBuilder extends ActivityModule_BuilderActivity.BuilderActivitySubcomponent.Builder {
    private BuilderActivity seedInstance;

    @Override
    public ActivityModule_BuilderActivity.BuilderActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BuilderActivity.class);
      return new BuilderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(final BuilderActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class ForgotPasswordActivitySubcomponentImpl implements ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivitySubcomponentBuilder builder) {
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    private ForgotPasswordPresenter getForgotPasswordPresenter() {
      return new ForgotPasswordPresenter(loginDaoProvider.get(), provideUiSchedulerProvider.get());
    }

    @Override
    public void inject(final ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(final ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      ForgotPasswordActivity_MembersInjector.injectPresenter(instance, getForgotPasswordPresenter());
      return instance;
    }
  }

  private final class ForgotPasswordActivitySubcomponentBuilder extends ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder {
    private ForgotPasswordActivity seedInstance;

    @Override
    public ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ForgotPasswordActivity.class);
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(final ForgotPasswordActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class TermsActivitySubcomponentImpl implements ActivityModule_TermsActivity.TermsActivitySubcomponent {
    private TermsActivitySubcomponentImpl(TermsActivitySubcomponentBuilder builder) {
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    private TermsPresenter getTermsPresenter() {
      return new TermsPresenter(userDaoProvider.get(), provideUiSchedulerProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get());
    }

    @Override
    public void inject(final TermsActivity activity) {
      injectTermsActivity(activity);
    }
  }
}
