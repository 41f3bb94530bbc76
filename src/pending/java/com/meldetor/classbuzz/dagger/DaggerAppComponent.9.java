package com.meldetor.classbuzz.dagger;

import com.meldetor.classbuzz.analytics.Analytics;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_BuilderActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_BuilderCameraActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_EditTextStickerActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_ForgotPasswordActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_LoginActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_MainActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_MaintenanceActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_PermissionDialog;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_PostActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_PostHistoryActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_QuickTipsActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_SettingsActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_SharePostActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_SingleTipActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_TemplateGroupActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_TermsActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_TipListActivity;
import com.meldetor.classbuzz.dagger.modules.ServiceModule_FirebaseMessagingService;
import com.meldetor.classbuzz.dagger.modules.ServiceModule_LogoutService;
import com.meldetor.classbuzz.dao.SimpleTemplate;
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;
import com.meldetor.classbuzz.services.LogoutService;
import com.meldetor.classbuzz.utils.MediaStoreManager;
import com.meldetor.classbuzz.utils.MediaStoreManager_Factory;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_BackgroundBridgePresenterFactory;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_BuilderBackgroundFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_CameraRollTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_CloseBuilderDialog;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_ColorsTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_ImagesTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_MediaPickerBottomSheetFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_MediaPickerBridgePresenterFactory;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_StickersImageTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_StickersPickerBottomSheetFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_StickersPickerBridgePresenterFactory;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_StickersTextTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_TemplateFactory;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_VideoTrimFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_VideosTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityPresenter;
import com.meldetor.classbuzz.view.builder.CloseBuilderDialog;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBottomSheetFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBottomSheetFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragment;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity;
import com.meldetor.classbuzz.view.history.PostHistoryActivity;
import com.meldetor.classbuzz.view.history.post.PostActivity;
import com.meldetor.classbuzz.view.login.LoginActivity;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity;
import com.meldetor.classbuzz.view.login.terms.TermsActivity;
import com.meldetor.classbuzz.view.main.MainActivity;
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity;
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity;
import com.meldetor.classbuzz.view.permission.PermissionDialog;
import com.meldetor.classbuzz.view.settings.SettingsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;
import com.meldetor.classbuzz.view.share.SharePostActivity;
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger-generated component that wires the app's dependencies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Analytics> analyticsProvider;

  private Provider<ActivityModule_BuilderActivity.BuilderActivitySubcomponent.Builder> builderActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent.Builder> cameraActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent.Builder> editTextStickerActivitySubcomponentBuilderProvider;

  private Provider<ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Builder> firebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ServiceModule_LogoutService.LogoutServiceSubcomponent.Builder> logoutServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent.Builder> maintenanceActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PermissionDialog.PermissionDialogSubcomponent.Builder> permissionDialogSubcomponentBuilderProvider;

  private Provider<ActivityModule_PostActivity.PostActivitySubcomponent.Builder> postActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent.Builder> postHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent.Builder> quickTipsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SharePostActivity.SharePostActivitySubcomponent.Builder> sharePostActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent.Builder> singleTipActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent.Builder> templateGroupActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TermsActivity.TermsActivitySubcomponent.Builder> termsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TipListActivity.TipListActivitySubcomponent.Builder> tipListActivitySubcomponentBuilderProvider;

  private final class BuilderActivitySubcomponentImpl implements ActivityModule_BuilderActivity.BuilderActivitySubcomponent {
    private Provider<BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent.Builder> builderFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent.Builder> videoTrimFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent.Builder> imageStickersTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent.Builder> textStickersTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent.Builder> colorsTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent.Builder> imagesTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent.Builder> cameraRollTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent.Builder> stickersPickerBottomSheetFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent.Builder> backgroundPickerBottomSheetFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent.Builder> closeBuilderDialogSubcomponentBuilderProvider;

    private BuilderActivity seedInstance;

    private BuilderActivitySubcomponentImpl(BuilderActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentBuilderProvider).put(TermsActivity.class, (Provider) DaggerAppComponent.this.termsActivitySubcomponentBuilderProvider).put(ForgotPasswordActivity.class, (Provider) DaggerAppComponent.this.forgotPasswordActivitySubcomponentBuilderProvider).put(BuilderActivity.class, (Provider) DaggerAppComponent.this.builderActivitySubcomponentBuilderProvider).put(CameraActivity.class, (Provider) DaggerAppComponent.this.cameraActivitySubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider).put(EditTextStickerActivity.class, (Provider) DaggerAppComponent.this.editTextStickerActivitySubcomponentBuilderProvider).put(SharePostActivity.class, (Provider) DaggerAppComponent.this.sharePostActivitySubcomponentBuilderProvider).put(MaintenanceActivity.class, (Provider) DaggerAppComponent.this.maintenanceActivitySubcomponentBuilderProvider).put(TemplateGroupActivity.class, (Provider) DaggerAppComponent.this.templateGroupActivitySubcomponentBuilderProvider).put(QuickTipsActivity.class, (Provider) DaggerAppComponent.this.quickTipsActivitySubcomponentBuilderProvider).put(SingleTipActivity.class, (Provider) DaggerAppComponent.this.singleTipActivitySubcomponentBuilderProvider).put(TipListActivity.class, (Provider) DaggerAppComponent.this.tipListActivitySubcomponentBuilderProvider).put(PostHistoryActivity.class, (Provider) DaggerAppComponent.this.postHistoryActivitySubcomponentBuilderProvider).put(PostActivity.class, (Provider) DaggerAppComponent.this.postActivitySubcomponentBuilderProvider).put(PermissionDialog.class, (Provider) DaggerAppComponent.this.permissionDialogSubcomponentBuilderProvider).put(LogoutService.class, (Provider) DaggerAppComponent.this.logoutServiceSubcomponentBuilderProvider).put(FirebaseMessagingService.class, (Provider) DaggerAppComponent.this.firebaseMessagingServiceSubcomponentBuilderProvider).put(BuilderFragment.class, (Provider) builderFragmentSubcomponentBuilderProvider).put(VideoTrimFragment.class, (Provider) videoTrimFragmentSubcomponentBuilderProvider).put(BackgroundPickerBottomSheetFragment.class, (Provider) backgroundPickerBottomSheetFragmentSubcomponentBuilderProvider).put(CameraRollTabFragment.class, (Provider) cameraRollTabFragmentSubcomponentBuilderProvider).put(ImagesTabFragment.class, (Provider) imagesTabFragmentSubcomponentBuilderProvider).put(VideosTabFragment.class, (Provider) videosTabFragmentSubcomponentBuilderProvider).put(ColorsTabFragment.class, (Provider) colorsTabFragmentSubcomponentBuilderProvider).put(StickersPickerBottomSheetFragment.class, (Provider) stickersPickerBottomSheetFragmentSubcomponentBuilderProvider).put(ImageStickersTabFragment.class, (Provider) imageStickersTabFragmentSubcomponentBuilderProvider).put(TextStickersTabFragment.class, (Provider) textStickersTabFragmentSubcomponentBuilderProvider).put(CloseBuilderDialog.class, (Provider) closeBuilderDialogSubcomponentBuilderProvider).build();
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(DaggerAppComponent.this.analyticsProvider.get());
    }

    private BuilderActivityPresenter getBuilderActivityPresenter() {
      return new BuilderActivityPresenter(mediaPickerBridgePresenterProvider.get(), stickersPickerBridgePresenterProvider.get(), getMediaStoreManager(), DaggerAppComponent.this.provideUiSchedulerProvider.get(), DaggerAppComponent.this.provideNetworkSchedulerProvider.get(), backgroundBridgePresenterProvider.get());
    }

    private SimpleTemplate getSimpleTemplate() {
      return BuilderActivityModule.template(seedInstance);
    }

    private MediaStoreManager getMediaStoreManager() {
      return new MediaStoreManager(DaggerAppComponent.this.provideContextProvider.get());
    }

    private void initialize(final BuilderActivitySubcomponentBuilder builder) {
      this.builderFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent.Builder get() {
          return new BuilderFragmentSubcomponentBuilder();
        }
      };
      this.videoTrimFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent.Builder get() {
          return new VideoTrimFragmentSubcomponentBuilder();
        }
      };
      this.backgroundPickerBottomSheetFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent.Builder get() {
          return new BackgroundPickerBottomSheetFragmentSubcomponentBuilder();
        }
      };
      this.cameraRollTabFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent.Builder get() {
          return new CameraRollTabFragmentSubcomponentBuilder();
        }
      };
      this.imagesTabFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent.Builder get() {
          return new ImagesTabFragmentSubcomponentBuilder();
        }
      };
      videosTabFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_VideosTabFragment.VideosTabFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_VideosTabFragment.VideosTabFragmentSubcomponent.Builder get() {
          return new VideosTabFragmentSubcomponentBuilder();
        }
      };
      this.colorsTabFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent.Builder get() {
          return new ColorsTabFragmentSubcomponentBuilder();
        }
      };
      this.stickersPickerBottomSheetFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent.Builder get() {
          return new StickersPickerBottomSheetFragmentSubcomponentBuilder();
        }
      };
      this.imageStickersTabFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent.Builder get() {
          return new ImageStickersTabFragmentSubcomponentBuilder();
        }
      };
      this.textStickersTabFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent.Builder get() {
          return new TextStickersTabFragmentSubcomponentBuilder();
        }
      };
      this.closeBuilderDialogSubcomponentBuilderProvider = new Provider<BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent.Builder get() {
          return new CloseBuilderDialogSubcomponentBuilder();
        }
      };
      mediaPickerBridgePresenterProvider = DoubleCheck.provider(BuilderActivityModule_MediaPickerBridgePresenterFactory.create());
      stickersPickerBridgePresenterProvider = DoubleCheck.provider(BuilderActivityModule_StickersPickerBridgePresenterFactory.create());
      backgroundBridgePresenterProvider = DoubleCheck.provider(BuilderActivityModule_BackgroundBridgePresenterFactory.create());
      seedInstanceProvider = InstanceFactory.<BuilderActivity>create(builder.seedInstance);
      templateProvider = BuilderActivityModule_TemplateFactory.create(seedInstanceProvider);
      mediaStoreManagerProvider = MediaStoreManager_Factory.create(DaggerAppComponent.this.provideContextProvider);
    }

    @Override
    public void inject(BuilderActivity activity) {
      injectBuilderActivity(activity);
    }
  }
}
