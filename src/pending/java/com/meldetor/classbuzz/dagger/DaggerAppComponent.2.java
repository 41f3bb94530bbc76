package com.meldetor.classbuzz.dagger;
import android.content.Context;
import com.google.gson.Gson;
import com.tonyodev.fetch2.Fetch;
import com.meldetor.classbuzz.analytics.Analytics;
import com.meldetor.classbuzz.analytics.Analytics_Factory;
import com.meldetor.classbuzz.api.interceptors.HeadersInterceptor;
import com.meldetor.classbuzz.api.interceptors.MaintenanceInterceptor;
import com.meldetor.classbuzz.api.interceptors.UpdatableTLSInterceptor_Factory;
import com.meldetor.classbuzz.api.service.BackgroundApiService;
import com.meldetor.classbuzz.api.service.InterceptorsApiService;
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
import com.meldetor.classbuzz.dagger.modules.ApiServiceModule_BackgroundApiFactory;
import com.meldetor.classbuzz.dagger.modules.ApiServiceModule_StickersApiFactory;
import com.meldetor.classbuzz.dagger.modules.ApiServiceModule_TemplatesApiFactory;
import com.meldetor.classbuzz.dagger.modules.ApiServiceModule_UserApiFactory;
import com.meldetor.classbuzz.dagger.modules.AppModule_ImageLoaderFactory;
import com.meldetor.classbuzz.dagger.modules.AppModule_ProvideContextFactory;
import com.meldetor.classbuzz.dagger.modules.CacheModule_GetCacheMakerFactory;
import com.meldetor.classbuzz.dagger.modules.CacheModule_VideoCacheFactory;
import com.meldetor.classbuzz.dagger.modules.GlideDaggerModule_ProvideCacheFactory;
import com.meldetor.classbuzz.dagger.modules.GlideDaggerModule_ProvideOkHttpClientFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_FetchFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_HeadersInterceptorFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_MaintenanceInterceptorFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideCacheFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideGsonFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideInterceptorsApiServiceFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideOk2CurlInterceptorFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideRetrofitFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideUserAgentFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_RefreshTokenInterceptorFactory;
import com.meldetor.classbuzz.dagger.modules.SchedulersModule_ProvideComputationSchedulerFactory;
import com.meldetor.classbuzz.dagger.modules.SchedulersModule_ProvideNetworkSchedulerFactory;
import com.meldetor.classbuzz.dagger.modules.SchedulersModule_ProvideUiSchedulerFactory;
import com.meldetor.classbuzz.dagger.modules.ServiceModule_FirebaseMessagingService;
import com.meldetor.classbuzz.dagger.modules.ServiceModule_LogoutService;
import com.meldetor.classbuzz.dao.AuthDao;
import com.meldetor.classbuzz.dao.AuthDao_Factory;
import com.meldetor.classbuzz.dao.BackgroundsDao;
import com.meldetor.classbuzz.dao.BackgroundsDao_Factory;
import com.meldetor.classbuzz.dao.LoginDao;
import com.meldetor.classbuzz.dao.LoginDao_Factory;
import com.meldetor.classbuzz.dao.NotificationTokenDao;
import com.meldetor.classbuzz.dao.NotificationTokenDao_Factory;
import com.meldetor.classbuzz.dao.StickersDao_Factory;
import com.meldetor.classbuzz.dao.TemplatesDao_Factory;
import com.meldetor.classbuzz.dao.UserDao_Factory;
import com.meldetor.classbuzz.deeplinks.DeepLinksNotifier;
import com.meldetor.classbuzz.deeplinks.DeepLinksNotifier_Factory;
import com.meldetor.classbuzz.downloader.DownloaderCreator;
import com.meldetor.classbuzz.downloader.DownloaderCreator_Factory;
import com.meldetor.classbuzz.firebase.auth.FirebaseAuthenticator;
import com.meldetor.classbuzz.firebase.auth.FirebaseAuthenticator_Factory;
import com.meldetor.classbuzz.firebase.auth.FirebaseRxAuth_Factory;
import com.meldetor.classbuzz.firebase.messaging.NotificationsManager;
import com.meldetor.classbuzz.firebase.messaging.NotificationsManager_Factory;
import com.meldetor.classbuzz.firebase.urgent.UrgentNotificationFirebaseNode_Factory;
import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.glide.ImageSizes_Factory;
import com.meldetor.classbuzz.logout.LogoutHelper_Factory;
import com.meldetor.classbuzz.preferences.AppPreferences;
import com.meldetor.classbuzz.preferences.AppPreferences_Factory;
import com.meldetor.classbuzz.preferences.PostHistoryPreferences;
import com.meldetor.classbuzz.preferences.PostHistoryPreferences_Factory;
import com.meldetor.classbuzz.preferences.UserPreferences_Factory;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.shared.MaintenanceManager_Factory;
import com.meldetor.classbuzz.storage.CameraFileStorageManager;
import com.meldetor.classbuzz.storage.CameraFileStorageManager_Factory;
import com.meldetor.classbuzz.utils.ForegroundNotifier;
import com.meldetor.classbuzz.utils.ForegroundNotifier_Factory;
import com.meldetor.classbuzz.utils.NetworkStatusManager;
import com.meldetor.classbuzz.utils.NetworkStatusManager_Factory;
import com.meldetor.classbuzz.utils.text.FontProvider;
import com.meldetor.classbuzz.utils.text.FontProvider_Factory;
import com.meldetor.classbuzz.videodownload.RxFetch_Factory;
import com.meldetor.classbuzz.videodownload.VideoDownloadManager_Factory;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager_Factory;
import com.meldetor.classbuzz.view.builder.camera.CameraSnapshotsManager;
import com.meldetor.classbuzz.view.builder.camera.CameraSnapshotsManager_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ForegroundNotifier> foregroundNotifierProvider;

  private Provider<Cache> provideCacheProvider;

  private NetworkModule_ProvideOk2CurlInterceptorFactory provideOk2CurlInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Fetch> fetchProvider;

  private CacheModule_GetCacheMakerFactory getCacheMakerProvider;

  private Provider<Cache> provideCacheProvider2;

  private NetworkModule_ProvideUserAgentFactory provideUserAgentProvider;

  private Provider<HeadersInterceptor> headersInterceptorProvider;

  private Provider<MaintenanceManager> maintenanceManagerProvider;

  private Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  private LogoutHelper_Factory logoutHelperProvider;

  private Provider<NetworkStatusManager> networkStatusManagerProvider;

  private Provider<AuthDao> authDaoProvider;

  private Provider<DownloaderCreator> downloaderCreatorProvider;

  private Provider<Scheduler> provideNetworkSchedulerProvider;

  private Provider<BackgroundApiService> backgroundApiProvider;

  private Provider<BackgroundsDao> backgroundsDaoProvider;

  private NetworkModule_RefreshTokenInterceptorFactory refreshTokenInterceptorProvider;

  private Provider<InterceptorsApiService> provideInterceptorsApiServiceProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  private NetworkModule_ProvideRetrofitFactory provideRetrofitProvider;

  private Provider<CameraFileStorageManager> cameraFileStorageManagerProvider;

  private Provider<Scheduler> provideUiSchedulerProvider;

  private FirebaseRxAuth_Factory firebaseRxAuthProvider;

  private Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<DeepLinksNotifier> deepLinksNotifierProvider;

  private ImageSizes_Factory imageSizesProvider;

  private Provider<LoginDao> loginDaoProvider;

  private Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider;

  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<NotificationTokenDao> notificationTokenDaoProvider;

  private Provider<ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_BuilderActivity.BuilderActivitySubcomponent.Builder> builderActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent.Builder> cameraActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent.Builder> editTextStickerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent.Builder> maintenanceActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent.Builder> quickTipsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent.Builder> postHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PostActivity.PostActivitySubcomponent.Builder> postActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PermissionDialog.PermissionDialogSubcomponent.Builder> permissionDialogSubcomponentBuilderProvider;

  private Provider<ServiceModule_LogoutService.LogoutServiceSubcomponent.Builder> logoutServiceSubcomponentBuilderProvider;

  private Provider<ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Builder> firebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<FontProvider> fontProvider;

  private Provider<Scheduler> provideComputationSchedulerProvider;

  private RxFetch_Factory rxFetchProvider;

  private Provider<PostHistoryPreferences> postHistoryPreferencesProvider;

  private Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider;

  private Provider<NotificationsManager> notificationsManagerProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_MainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };

    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_LoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_LoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };

    this.termsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_TermsActivity.TermsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_TermsActivity.TermsActivitySubcomponent.Builder get() {
            return new TermsActivitySubcomponentBuilder();
          }
        };

    this.forgotPasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder
              get() {
            return new ForgotPasswordActivitySubcomponentBuilder();
          }
        };

    this.builderActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_BuilderActivity.BuilderActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_BuilderActivity.BuilderActivitySubcomponent.Builder get() {
            return new BuilderActivitySubcomponentBuilder();
          }
        };

    this.cameraActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent.Builder get() {
            return new CameraActivitySubcomponentBuilder();
          }
        };

    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };

    this.editTextStickerActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent.Builder
              get() {
            return new EditTextStickerActivitySubcomponentBuilder();
          }
        };

    this.sharePostActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_SharePostActivity.SharePostActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_SharePostActivity.SharePostActivitySubcomponent.Builder get() {
            return new SharePostActivitySubcomponentBuilder();
          }
        };

    this.maintenanceActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent.Builder get() {
            return new MaintenanceActivitySubcomponentBuilder();
          }
        };

    this.templateGroupActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent.Builder
              get() {
            return new TemplateGroupActivitySubcomponentBuilder();
          }
        };

    this.quickTipsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent.Builder get() {
            return new QuickTipsActivitySubcomponentBuilder();
          }
        };

    this.singleTipActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent.Builder get() {
            return new SingleTipActivitySubcomponentBuilder();
          }
        };

    this.tipListActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_TipListActivity.TipListActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_TipListActivity.TipListActivitySubcomponent.Builder get() {
            return new TipListActivitySubcomponentBuilder();
          }
        };

    this.postHistoryActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent.Builder get() {
            return new PostHistoryActivitySubcomponentBuilder();
          }
        };

    this.postActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_PostActivity.PostActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_PostActivity.PostActivitySubcomponent.Builder get() {
            return new PostActivitySubcomponentBuilder();
          }
        };

    this.permissionDialogSubcomponentBuilderProvider =
        new Provider<ActivityModule_PermissionDialog.PermissionDialogSubcomponent.Builder>() {
          @Override
          public ActivityModule_PermissionDialog.PermissionDialogSubcomponent.Builder get() {
            return new PermissionDialogSubcomponentBuilder();
          }
        };

    this.logoutServiceSubcomponentBuilderProvider =
        new Provider<ServiceModule_LogoutService.LogoutServiceSubcomponent.Builder>() {
          @Override
          public ServiceModule_LogoutService.LogoutServiceSubcomponent.Builder get() {
            return new LogoutServiceSubcomponentBuilder();
          }
        };

    this.firebaseMessagingServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Builder>() {
          @Override
          public ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Builder
              get() {
            return new FirebaseMessagingServiceSubcomponentBuilder();
          }
        };

    this.foregroundNotifierProvider =
        DoubleCheck.provider(ForegroundNotifier_Factory.create());

    this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(builder.appModule, seedInstanceProvider));

    this.provideCacheProvider =
        DoubleCheck.provider(
            GlideDaggerModule_ProvideCacheFactory.create(
                builder.glideDaggerModule, provideContextProvider));

    this.provideOk2CurlInterceptorProvider =
        NetworkModule_ProvideOk2CurlInterceptorFactory.create(builder.networkModule);

    this.updatableTLSInterceptorProvider =
        UpdatableTLSInterceptor_Factory.create(provideContextProvider);

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            GlideDaggerModule_ProvideOkHttpClientFactory.create(
                builder.glideDaggerModule,
                provideCacheProvider,
                provideOk2CurlInterceptorProvider,
                updatableTLSInterceptorProvider));

    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    this.provideNetworkSchedulerProvider =
        DoubleCheck.provider(
            SchedulersModule_ProvideNetworkSchedulerFactory.create(builder.schedulersModule));

    this.provideInterceptorsApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideInterceptorsApiServiceFactory.create(
                builder.networkModule,
                provideGsonProvider,
                provideNetworkSchedulerProvider,
                updatableTLSInterceptorProvider));

    this.provideUiSchedulerProvider =
        DoubleCheck.provider(
            SchedulersModule_ProvideUiSchedulerFactory.create(builder.schedulersModule));

    this.maintenanceManagerProvider =
        DoubleCheck.provider(
            MaintenanceManager_Factory.create(
                provideInterceptorsApiServiceProvider,
                provideNetworkSchedulerProvider,
                provideUiSchedulerProvider));

    this.userPreferencesProvider =
        DoubleCheck.provider(UserPreferences_Factory.create(provideContextProvider));

    this.analyticsProvider =
        DoubleCheck.provider(
            Analytics_Factory.create(
                provideContextProvider, userPreferencesProvider, provideNetworkSchedulerProvider));

    this.provideCacheProvider2 =
        DoubleCheck.provider(
            NetworkModule_ProvideCacheFactory.create(
                builder.networkModule, provideContextProvider));

    this.provideUserAgentProvider =
        NetworkModule_ProvideUserAgentFactory.create(
            builder.networkModule, provideContextProvider);

    this.headersInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_HeadersInterceptorFactory.create(
                builder.networkModule, userPreferencesProvider, provideUserAgentProvider));

    this.maintenanceInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_MaintenanceInterceptorFactory.create(
                builder.networkModule, maintenanceManagerProvider));

    this.getCacheMakerProvider =
        CacheModule_GetCacheMakerFactory.create(
            builder.cacheModule, provideContextProvider, provideGsonProvider);

    this.logoutHelperProvider =
        LogoutHelper_Factory.create(provideContextProvider, getCacheMakerProvider,
            userPreferencesProvider);

    this.networkStatusManagerProvider =
        DoubleCheck.provider(
            NetworkStatusManager_Factory.create(provideContextProvider, analyticsProvider));

    this.refreshTokenInterceptorProvider =
        NetworkModule_RefreshTokenInterceptorFactory.create(
            builder.networkModule,
            userPreferencesProvider,
            provideInterceptorsApiServiceProvider,
            provideContextProvider,
            logoutHelperProvider,
            networkStatusManagerProvider);

    this.provideOkHttpClientProvider2 =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideCacheProvider2,
                provideOk2CurlInterceptorProvider,
                headersInterceptorProvider,
                maintenanceInterceptorProvider,
                refreshTokenInterceptorProvider,
                updatableTLSInterceptorProvider));

    this.provideRetrofitProvider =
        NetworkModule_ProvideRetrofitFactory.create(
            builder.networkModule,
            provideGsonProvider,
            provideOkHttpClientProvider2,
            provideNetworkSchedulerProvider);

    this.userApiProvider =
        DoubleCheck.provider(
            ApiServiceModule_UserApiFactory.create(
                builder.apiServiceModule, provideRetrofitProvider));

    this.authDaoProvider =
        DoubleCheck.provider(
            AuthDao_Factory.create(userPreferencesProvider, provideNetworkSchedulerProvider));

    this.downloaderCreatorProvider =
        DoubleCheck.provider(
            DownloaderCreator_Factory.create(
                provideNetworkSchedulerProvider,
                authDaoProvider,
                getCacheMakerProvider,
                networkStatusManagerProvider));

    this.userDaoProvider =
        DoubleCheck.provider(
            UserDao_Factory.create(
                userApiProvider, downloaderCreatorProvider, foregroundNotifierProvider));

    this.firebaseRxAuthProvider =
        FirebaseRxAuth_Factory.create(provideContextProvider, provideUiSchedulerProvider);

    this.firebaseAuthenticatorProvider =
        DoubleCheck.provider(
            FirebaseAuthenticator_Factory.create(
                userApiProvider,
                userPreferencesProvider,
                provideNetworkSchedulerProvider,
                firebaseRxAuthProvider,
                networkStatusManagerProvider));

    this.urgentNotificationFirebaseNodeProvider =
        DoubleCheck.provider(
            UrgentNotificationFirebaseNode_Factory.create(
                firebaseAuthenticatorProvider, userPreferencesProvider));

    this.appPreferencesProvider =
        DoubleCheck.provider(AppPreferences_Factory.create(provideContextProvider));

    this.backgroundApiProvider =
        DoubleCheck.provider(
            ApiServiceModule_BackgroundApiFactory.create(
                builder.apiServiceModule, provideRetrofitProvider));

    this.backgroundsDaoProvider =
        DoubleCheck.provider(
            BackgroundsDao_Factory.create(backgroundApiProvider, downloaderCreatorProvider));

    this.stickersApiProvider =
        DoubleCheck.provider(
            ApiServiceModule_StickersApiFactory.create(
                builder.apiServiceModule, provideRetrofitProvider));

    this.stickersDaoProvider =
        DoubleCheck.provider(
            StickersDao_Factory.create(stickersApiProvider, downloaderCreatorProvider));

    this.templatesApiProvider =
        DoubleCheck.provider(
            ApiServiceModule_TemplatesApiFactory.create(
                builder.apiServiceModule, provideRetrofitProvider));

    this.cameraFileStorageManagerProvider =
        DoubleCheck.provider(
            CameraFileStorageManager_Factory.create(provideContextProvider));

    this.templatesDaoProvider =
        DoubleCheck.provider(
            TemplatesDao_Factory.create(templatesApiProvider, downloaderCreatorProvider));

    this.notificationTokenDaoProvider =
        DoubleCheck.provider(
            NotificationTokenDao_Factory.create(
                userApiProvider,
                userPreferencesProvider,
                provideNetworkSchedulerProvider,
                provideUiSchedulerProvider));

    this.deepLinksNotifierProvider =
        DoubleCheck.provider(DeepLinksNotifier_Factory.create());

    this.imageSizesProvider = ImageSizes_Factory.create(provideContextProvider);

    this.imageLoaderProvider =
        DoubleCheck.provider(
            AppModule_ImageLoaderFactory.create(
                builder.appModule, provideContextProvider, imageSizesProvider));

    this.builderAnalyticsManagerProvider =
        DoubleCheck.provider(BuilderAnalyticsManager_Factory.create(analyticsProvider));

    this.loginDaoProvider =
        DoubleCheck.provider(LoginDao_Factory.create(userApiProvider));

    this.fontProvider =
        DoubleCheck.provider(FontProvider_Factory.create(provideContextProvider));

    this.videoCacheProvider =
        DoubleCheck.provider(
            CacheModule_VideoCacheFactory.create(builder.cacheModule, provideContextProvider));

    this.provideComputationSchedulerProvider =
        DoubleCheck.provider(
            SchedulersModule_ProvideComputationSchedulerFactory.create(builder.schedulersModule));

    this.fetchProvider =
        DoubleCheck.provider(
            NetworkModule_FetchFactory.create(builder.networkModule, provideContextProvider));

    this.rxFetchProvider = RxFetch_Factory.create(fetchProvider);

    this.videoDownloadManagerProvider =
        DoubleCheck.provider(
            VideoDownloadManager_Factory.create(
                provideContextProvider, rxFetchProvider, provideNetworkSchedulerProvider));

    this.postHistoryPreferencesProvider =
        DoubleCheck.provider(
            PostHistoryPreferences_Factory.create(provideContextProvider, provideGsonProvider));

    this.cameraSnapshotsManagerProvider =
        DoubleCheck.provider(CameraSnapshotsManager_Factory.create());

    this.notificationsManagerProvider =
        DoubleCheck.provider(NotificationsManager_Factory.create(provideContextProvider));
  }
}
