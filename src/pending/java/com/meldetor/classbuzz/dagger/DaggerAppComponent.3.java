package com.meldetor.classbuzz.dagger;
import android.content.Context;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meldetor.classbuzz.App;
import com.meldetor.classbuzz.App_MembersInjector;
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
import com.meldetor.classbuzz.dao.NotificationTokenDao;
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService_MembersInjector;
import com.meldetor.classbuzz.firebase.messaging.NotificationsManager;
import com.meldetor.classbuzz.glide.GlideConfigModule;
import com.meldetor.classbuzz.glide.GlideConfigModule_MembersInjector;
import com.meldetor.classbuzz.preferences.PostHistoryPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.services.LogoutService;
import com.meldetor.classbuzz.services.LogoutService_MembersInjector;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.shared.dialog.TemplateDialog_MembersInjector;
import com.meldetor.classbuzz.utils.ExoPlayerUtils_Factory;
import com.meldetor.classbuzz.utils.ForegroundNotifier;
import com.meldetor.classbuzz.utils.MediaStoreManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseDialogFragment_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity;
import com.meldetor.classbuzz.view.builder.canvas.video.VideoPlayerManager;
import com.meldetor.classbuzz.view.history.PostHistoryActivity;
import com.meldetor.classbuzz.view.history.post.DeleteDialog;
import com.meldetor.classbuzz.view.history.post.PostActivity;
import com.meldetor.classbuzz.view.history.post.PostActivity_MembersInjector;
import com.meldetor.classbuzz.view.history.post.PostActivity_Module_DeleteDialog;
import com.meldetor.classbuzz.view.history.post.PostActivity_Module_FilePathFactory;
import com.meldetor.classbuzz.view.history.post.PostActivity_Module_PostPreviewFragment;
import com.meldetor.classbuzz.view.history.post.PostActivity_Module_ShareClickFactory;
import com.meldetor.classbuzz.view.history.post.PostPresenter;
import com.meldetor.classbuzz.view.login.LoginActivity;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity;
import com.meldetor.classbuzz.view.login.terms.TermsActivity;
import com.meldetor.classbuzz.view.main.MainActivity;
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity;
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity;
import com.meldetor.classbuzz.view.permission.PermissionDialog;
import com.meldetor.classbuzz.view.preview.PostPreviewFragment;
import com.meldetor.classbuzz.view.settings.SettingsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;
import com.meldetor.classbuzz.view.share.SharePostActivity;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<MaintenanceManager> maintenanceManagerProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Scheduler> provideUiSchedulerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ForegroundNotifier> foregroundNotifierProvider;

  private Provider<NotificationsManager> notificationsManagerProvider;

  private Provider<NotificationTokenDao> notificationTokenDaoProvider;

  private Provider<PostHistoryPreferences> postHistoryPreferencesProvider;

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

  private Provider<App> seedInstanceProvider;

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

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment2());
    App_MembersInjector.injectForegroundNotifier(instance, foregroundNotifierProvider.get());
    return instance;
  }

  @Override
  public void inject(GlideConfigModule glideConfigModule) {
    injectGlideConfigModule(glideConfigModule);
  }

  private GlideConfigModule injectGlideConfigModule(GlideConfigModule instance) {
    GlideConfigModule_MembersInjector.injectOkhttp(instance, provideOkHttpClientProvider.get());
    return instance;
  }

  private final class FirebaseMessagingServiceSubcomponentImpl
      implements ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent {
    private FirebaseMessagingServiceSubcomponentImpl(
        FirebaseMessagingServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(FirebaseMessagingService firebaseMessagingService) {
      injectFirebaseMessagingService(firebaseMessagingService);
    }

    private FirebaseMessagingService injectFirebaseMessagingService(
        FirebaseMessagingService instance) {
      FirebaseMessagingService_MembersInjector.injectUserPreferences(
          instance, userPreferencesProvider.get());
      FirebaseMessagingService_MembersInjector.injectNotificationsManager(
          instance, notificationsManagerProvider.get());
      return instance;
    }
  }

  private final class FirebaseMessagingServiceSubcomponentBuilder
      extends ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Builder {
    private FirebaseMessagingService seedInstance;

    @Override
    public ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, FirebaseMessagingService.class);
      return new FirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FirebaseMessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LogoutServiceSubcomponentImpl
      implements ServiceModule_LogoutService.LogoutServiceSubcomponent {
    private LogoutServiceSubcomponentImpl(
        LogoutServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(LogoutService logoutService) {
      injectLogoutService(logoutService);
    }

    private LogoutService injectLogoutService(LogoutService instance) {
      LogoutService_MembersInjector.injectTokenDao(instance, notificationTokenDaoProvider.get());
      return instance;
    }
  }

  private final class LogoutServiceSubcomponentBuilder
      extends ServiceModule_LogoutService.LogoutServiceSubcomponent.Builder {
    private LogoutService seedInstance;

    @Override
    public ServiceModule_LogoutService.LogoutServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LogoutService.class);
      return new LogoutServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogoutService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PermissionDialogSubcomponentImpl
      implements ActivityModule_PermissionDialog.PermissionDialogSubcomponent {
    private PermissionDialogSubcomponentImpl(
        PermissionDialogSubcomponentBuilder builder) {}

    @Override
    public void inject(PermissionDialog permissionDialog) {
      injectPermissionDialog(permissionDialog);
    }

    private PermissionDialog injectPermissionDialog(PermissionDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      TemplateDialog_MembersInjector.injectLogoutHelper(instance, getLogoutHelper());
      return instance;
    }
  }

  private final class PermissionDialogSubcomponentBuilder
      extends ActivityModule_PermissionDialog.PermissionDialogSubcomponent.Builder {
    private PermissionDialog seedInstance;

    @Override
    public ActivityModule_PermissionDialog.PermissionDialogSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PermissionDialog.class);
      return new PermissionDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PermissionDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PostActivitySubcomponentImpl
      implements ActivityModule_PostActivity.PostActivitySubcomponent {
    private PostActivity seedInstance;

    private Provider<PostActivity> seedInstanceProvider;

    private Provider<
            PostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.Builder>
        postPreviewFragmentSubcomponentBuilderProvider;

    private Provider<PostActivity_Module_DeleteDialog.DeleteDialogSubcomponent.Builder>
        deleteDialogSubcomponentBuilderProvider;

    private PostActivitySubcomponentImpl(
        PostActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PostActivitySubcomponentBuilder builder) {
      this.postPreviewFragmentSubcomponentBuilderProvider =
          new Provider<
              PostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.Builder>() {
            @Override
            public PostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.Builder
                get() {
              return new PA_M_PPF_PostPreviewFragmentSubcomponentBuilder();
            }
          };
      this.deleteDialogSubcomponentBuilderProvider =
          new Provider<PostActivity_Module_DeleteDialog.DeleteDialogSubcomponent.Builder>() {
            @Override
            public PostActivity_Module_DeleteDialog.DeleteDialogSubcomponent.Builder get() {
              return new DeleteDialogSubcomponentBuilder();
            }
          };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(21)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
          .put(TermsActivity.class, (Provider) termsActivitySubcomponentBuilderProvider)
          .put(
              ForgotPasswordActivity.class,
              (Provider) forgotPasswordActivitySubcomponentBuilderProvider)
          .put(BuilderActivity.class, (Provider) builderActivitySubcomponentBuilderProvider)
          .put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
          .put(
              EditTextStickerActivity.class,
              (Provider) editTextStickerActivitySubcomponentBuilderProvider)
          .put(SharePostActivity.class, (Provider) sharePostActivitySubcomponentBuilderProvider)
          .put(MaintenanceActivity.class, (Provider) maintenanceActivitySubcomponentBuilderProvider)
          .put(
              TemplateGroupActivity.class, (Provider) templateGroupActivitySubcomponentBuilderProvider)
          .put(QuickTipsActivity.class, (Provider) quickTipsActivitySubcomponentBuilderProvider)
          .put(SingleTipActivity.class, (Provider) singleTipActivitySubcomponentBuilderProvider)
          .put(TipListActivity.class, (Provider) tipListActivitySubcomponentBuilderProvider)
          .put(PostHistoryActivity.class, (Provider) postHistoryActivitySubcomponentBuilderProvider)
          .put(PostActivity.class, (Provider) postActivitySubcomponentBuilderProvider)
          .put(PermissionDialog.class, (Provider) permissionDialogSubcomponentBuilderProvider)
          .put(LogoutService.class, (Provider) logoutServiceSubcomponentBuilderProvider)
          .put(
              FirebaseMessagingService.class, (Provider) firebaseMessagingServiceSubcomponentBuilderProvider)
          .put(PostPreviewFragment.class, (Provider) postPreviewFragmentSubcomponentBuilderProvider)
          .put(DeleteDialog.class, (Provider) deleteDialogSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    private String getString() {
      return PostActivity_Module_FilePathFactory.proxyFilePath(seedInstance);
    }

    private MediaStoreManager getMediaStoreManager() {
      return new MediaStoreManager(provideContextProvider.get());
    }

    private Observable<Unit> getObservableOfUnit() {
      return PostActivity_Module_ShareClickFactory.proxyShareClick(seedInstance);
    }

    private PostPresenter getPostPresenter() {
      return new PostPresenter(
          getString(),
          postHistoryPreferencesProvider.get(),
          userPreferencesProvider.get(),
          getMediaStoreManager(),
          provideUiSchedulerProvider.get(),
          getObservableOfUnit());
    }

    @Override
    public void inject(PostActivity postActivity) {
      injectPostActivity(postActivity);
    }

    private PostActivity injectPostActivity(PostActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      PostActivity_MembersInjector.injectPresenter(instance, getPostPresenter());
      PostActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      return instance;
    }

    private final class PA_M_PPF_PostPreviewFragmentSubcomponentImpl
        implements PostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent {
      
      private PostPreviewFragment seedInstance;

      private Provider<SimpleExoPlayer> videoPlayerProvider;

      private Provider<VideoPlayerManager> videoPlayerManagerProvider;

      private ExoPlayerUtils_Factory exoPlayerUtilsProvider;

      private PostPreviewFragment.Module module;
    }

    private final class DeleteDialogSubcomponentBuilder
        extends PostActivity_Module_DeleteDialog.DeleteDialogSubcomponent.Builder {
      private DeleteDialog seedInstance;

      @Override
      public PostActivity_Module_DeleteDialog.DeleteDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DeleteDialog.class);
        return new DeleteDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeleteDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DeleteDialogSubcomponentImpl
        implements PostActivity_Module_DeleteDialog.DeleteDialogSubcomponent {
      private DeleteDialogSubcomponentImpl(DeleteDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(DeleteDialog deleteDialog) {
        injectDeleteDialog(deleteDialog);
      }

      private DeleteDialog injectDeleteDialog(DeleteDialog instance) {
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        TemplateDialog_MembersInjector.injectLogoutHelper(instance, getLogoutHelper());
        return instance;
      }
    }
  }
}
