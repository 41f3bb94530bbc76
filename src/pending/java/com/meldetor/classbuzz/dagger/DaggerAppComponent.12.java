package com.meldetor.classbuzz.dagger;

import com.bumptech.glide.RequestManager;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meldetor.classbuzz.App;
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
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;
import com.meldetor.classbuzz.postcreator.PostCreatorFactory_Factory;
import com.meldetor.classbuzz.services.LogoutService;
import com.meldetor.classbuzz.storage.PostStorageManager_Factory;
import com.meldetor.classbuzz.utils.TemplateConverter_Factory;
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
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_VideoTrimFragment;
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
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_MotionViewEventsFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_StickerBarActionsFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_TextHelperFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragment;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragmentNestedModule_PostCreationProgressDialog;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragmentPresenter;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity;
import com.meldetor.classbuzz.view.builder.canvas.motionview.MotionViewPresenter_Factory;
import com.meldetor.classbuzz.view.builder.canvas.video.BuilderVideoBackgroundPresenter;
import com.meldetor.classbuzz.view.builder.canvas.video.VideoPlayerManager;
import com.meldetor.classbuzz.view.builder.progress.PostCreationProgressDialog;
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
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {

  private Provider<App> seedInstanceProvider;

  private Provider<ActivityModule_BuilderActivity.BuilderActivitySubcomponent.Builder>
      builderActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent.Builder>
      cameraActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent.Builder>
      editTextStickerActivitySubcomponentBuilderProvider;

  private Provider<ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Builder>
      firebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ServiceModule_LogoutService.LogoutServiceSubcomponent.Builder>
      logoutServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent.Builder>
      maintenanceActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PermissionDialog.PermissionDialogSubcomponent.Builder>
      permissionDialogSubcomponentBuilderProvider;

  private Provider<ActivityModule_PostActivity.PostActivitySubcomponent.Builder>
      postActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent.Builder>
      postHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent.Builder>
      quickTipsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SharePostActivity.SharePostActivitySubcomponent.Builder>
      sharePostActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent.Builder>
      singleTipActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent.Builder>
      templateGroupActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TermsActivity.TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TipListActivity.TipListActivitySubcomponent.Builder>
      tipListActivitySubcomponentBuilderProvider;

  private final class BuilderActivitySubcomponentImpl
      implements ActivityModule_BuilderActivity.BuilderActivitySubcomponent {
    private Provider<BuilderActivity> seedInstanceProvider;

    private Provider<BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent.Builder>
        builderFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent.Builder>
        videoTrimFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent.Builder>
        backgroundPickerBottomSheetFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent.Builder>
        cameraRollTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent.Builder>
        imagesTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent.Builder>
        colorsTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent.Builder>
        imageStickersTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent.Builder>
        textStickersTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent.Builder>
        stickersPickerBottomSheetFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent.Builder>
        closeBuilderDialogSubcomponentBuilderProvider;

    private final class BuilderFragmentSubcomponentImpl
        implements BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent {
      private Provider<BuilderFragment> seedInstanceProvider;

      private Provider<BuilderFragmentNestedModule_PostCreationProgressDialog.PostCreationProgressDialogSubcomponent.Builder>
          postCreationProgressDialogSubcomponentBuilderProvider;

      private BuilderFragmentSubcomponentImpl(BuilderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31)
            .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
            .put(
                LoginActivity.class,
                (Provider) DaggerAppComponent.this.loginActivitySubcomponentBuilderProvider)
            .put(
                TermsActivity.class,
                (Provider) DaggerAppComponent.this.termsActivitySubcomponentBuilderProvider)
            .put(
                ForgotPasswordActivity.class,
                (Provider) DaggerAppComponent.this.forgotPasswordActivitySubcomponentBuilderProvider)
            .put(
                BuilderActivity.class,
                (Provider) DaggerAppComponent.this.builderActivitySubcomponentBuilderProvider)
            .put(
                CameraActivity.class,
                (Provider) DaggerAppComponent.this.cameraActivitySubcomponentBuilderProvider)
            .put(
                SettingsActivity.class,
                (Provider) DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider)
            .put(
                EditTextStickerActivity.class,
                (Provider) DaggerAppComponent.this.editTextStickerActivitySubcomponentBuilderProvider)
            .put(
                SharePostActivity.class,
                (Provider) DaggerAppComponent.this.sharePostActivitySubcomponentBuilderProvider)
            .put(
                MaintenanceActivity.class,
                (Provider) DaggerAppComponent.this.maintenanceActivitySubcomponentBuilderProvider)
            .put(
                TemplateGroupActivity.class,
                (Provider) DaggerAppComponent.this.templateGroupActivitySubcomponentBuilderProvider)
            .put(
                QuickTipsActivity.class,
                (Provider) DaggerAppComponent.this.quickTipsActivitySubcomponentBuilderProvider)
            .put(
                SingleTipActivity.class,
                (Provider) DaggerAppComponent.this.singleTipActivitySubcomponentBuilderProvider)
            .put(
                TipListActivity.class,
                (Provider) DaggerAppComponent.this.tipListActivitySubcomponentBuilderProvider)
            .put(
                PostHistoryActivity.class,
                (Provider) DaggerAppComponent.this.postHistoryActivitySubcomponentBuilderProvider)
            .put(
                PostActivity.class,
                (Provider) DaggerAppComponent.this.postActivitySubcomponentBuilderProvider)
            .put(
                PermissionDialog.class,
                (Provider) DaggerAppComponent.this.permissionDialogSubcomponentBuilderProvider)
            .put(
                LogoutService.class,
                (Provider) DaggerAppComponent.this.logoutServiceSubcomponentBuilderProvider)
            .put(
                FirebaseMessagingService.class,
                (Provider) DaggerAppComponent.this.firebaseMessagingServiceSubcomponentBuilderProvider)
            .put(
                BuilderFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this.builderFragmentSubcomponentBuilderProvider)
            .put(
                VideoTrimFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this.videoTrimFragmentSubcomponentBuilderProvider)
            .put(
                BackgroundPickerBottomSheetFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this
                    .backgroundPickerBottomSheetFragmentSubcomponentBuilderProvider)
            .put(
                CameraRollTabFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this
                    .cameraRollTabFragmentSubcomponentBuilderProvider)
            .put(
                ImagesTabFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this.imagesTabFragmentSubcomponentBuilderProvider)
            .put(
                VideosTabFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this.videosTabFragmentSubcomponentBuilderProvider)
            .put(
                ColorsTabFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this.colorsTabFragmentSubcomponentBuilderProvider)
            .put(
                StickersPickerBottomSheetFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this
                    .stickersPickerBottomSheetFragmentSubcomponentBuilderProvider)
            .put(
                ImageStickersTabFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this
                    .imageStickersTabFragmentSubcomponentBuilderProvider)
            .put(
                TextStickersTabFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this
                    .textStickersTabFragmentSubcomponentBuilderProvider)
            .put(
                CloseBuilderDialog.class,
                (Provider) BuilderActivitySubcomponentImpl.this
                    .closeBuilderDialogSubcomponentBuilderProvider)
            .put(PostCreationProgressDialog.class, (Provider) postCreationProgressDialogSubcomponentBuilderProvider)
            .build();
      }

      private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
      }

      private BuilderBackgroundFragmentModule_MotionViewEventsFactory motionViewEventsProvider;

      private PostStorageManager_Factory postStorageManagerProvider;

      private BuilderBackgroundFragmentModule_StickerBarActionsFactory stickerBarActionsProvider;

      private MotionViewPresenter_Factory motionViewPresenterProvider;

      private Provider<RequestManager> requestManagerProvider;

      private PostCreatorFactory_Factory postCreatorFactoryProvider;

      private TemplateConverter_Factory templateConverterProvider;

      private Provider<BuilderFragmentPresenter.UIActions> uiActionsProvider;

      private Provider<SimpleExoPlayer> videoPlayerProvider;

      private Provider<VideoPlayerManager> videoPlayerManagerProvider;

      private BuilderBackgroundFragmentModule_TextHelperFactory textHelperProvider;

      private Provider<BuilderVideoBackgroundPresenter.UIActions> videoUiActionsProvider;

    }
  }
}
