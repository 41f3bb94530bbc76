package com.meldetor.classbuzz.dagger;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import com.google.gson.Gson;
import com.tonyodev.fetch2.Fetch;
import com.meldetor.classbuzz.App;
import com.meldetor.classbuzz.analytics.Analytics;
import com.meldetor.classbuzz.api.interceptors.HeadersInterceptor;
import com.meldetor.classbuzz.api.interceptors.MaintenanceInterceptor;
import com.meldetor.classbuzz.api.interceptors.UpdatableTLSInterceptor_Factory;
import com.meldetor.classbuzz.api.service.BackgroundApiService;
import com.meldetor.classbuzz.api.service.InterceptorsApiService;
import com.meldetor.classbuzz.api.service.StickerApiService;
import com.meldetor.classbuzz.api.service.TemplatesApiService;
import com.meldetor.classbuzz.api.service.UserApiService;
import com.meldetor.classbuzz.cache.CacheManager;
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
import com.meldetor.classbuzz.dagger.modules.CacheModule;
import com.meldetor.classbuzz.dagger.modules.CacheModule_GetCacheMakerFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideOk2CurlInterceptorFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideRetrofitFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideUserAgentFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_RefreshTokenInterceptorFactory;
import com.meldetor.classbuzz.dagger.modules.ServiceModule_FirebaseMessagingService;
import com.meldetor.classbuzz.dagger.modules.ServiceModule_LogoutService;
import com.meldetor.classbuzz.dao.AuthDao;
import com.meldetor.classbuzz.dao.BackgroundsDao;
import com.meldetor.classbuzz.dao.LoginDao;
import com.meldetor.classbuzz.dao.NotificationTokenDao;
import com.meldetor.classbuzz.dao.StickersDao;
import com.meldetor.classbuzz.dao.TemplatesDao;
import com.meldetor.classbuzz.dao.UserDao;
import com.meldetor.classbuzz.deeplinks.DeepLinksNotifier;
import com.meldetor.classbuzz.downloader.DownloaderCreator;
import com.meldetor.classbuzz.firebase.auth.FirebaseAuthenticator;
import com.meldetor.classbuzz.firebase.auth.FirebaseRxAuth_Factory;
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;
import com.meldetor.classbuzz.firebase.messaging.NotificationsManager;
import com.meldetor.classbuzz.firebase.urgent.UrgentNotificationFirebaseNode;
import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.glide.ImageSizes_Factory;
import com.meldetor.classbuzz.logout.LogoutHelper;
import com.meldetor.classbuzz.logout.LogoutHelper_Factory;
import com.meldetor.classbuzz.preferences.AppPreferences;
import com.meldetor.classbuzz.preferences.PostHistoryPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.services.LogoutService;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.storage.CameraFileStorageManager;
import com.meldetor.classbuzz.utils.ForegroundNotifier;
import com.meldetor.classbuzz.utils.NetworkStatusManager;
import com.meldetor.classbuzz.utils.text.FontProvider;
import com.meldetor.classbuzz.videodownload.RxFetch_Factory;
import com.meldetor.classbuzz.videodownload.VideoDownloadManager;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity;
import com.meldetor.classbuzz.view.builder.camera.CameraSnapshotsManager;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import io.reactivex.Scheduler;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private CacheModule_GetCacheMakerFactory getCacheMakerProvider;

  private NetworkModule_RefreshTokenInterceptorFactory refreshTokenInterceptorProvider;

  private NetworkModule_ProvideOk2CurlInterceptorFactory provideOk2CurlInterceptorProvider;

  private ImageSizes_Factory imageSizesProvider;

  private UpdatableTLSInterceptor_Factory updatableTLSInterceptorProvider;

  private NetworkModule_ProvideUserAgentFactory provideUserAgentProvider;

  private FirebaseRxAuth_Factory firebaseRxAuthProvider;

  private RxFetch_Factory rxFetchProvider;

  private LogoutHelper_Factory logoutHelperProvider;

  private NetworkModule_ProvideRetrofitFactory provideRetrofitProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AuthDao> authDaoProvider;

  private Provider<BackgroundApiService> backgroundApiProvider;

  private Provider<BackgroundsDao> backgroundsDaoProvider;

  private Provider<ActivityModule_BuilderActivity.BuilderActivitySubcomponent.Builder> builderActivitySubcomponentBuilderProvider;

  private Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider;

  private Provider<ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent.Builder> cameraActivitySubcomponentBuilderProvider;

  private Provider<CameraFileStorageManager> cameraFileStorageManagerProvider;

  private Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider;

  private Provider<DeepLinksNotifier> deepLinksNotifierProvider;

  private Provider<DownloaderCreator> downloaderCreatorProvider;

  private Provider<ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent.Builder> editTextStickerActivitySubcomponentBuilderProvider;

  private Provider<Fetch> fetchProvider;

  private Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider;

  private Provider<ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Builder> firebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<FontProvider> fontProvider;

  private Provider<ForegroundNotifier> foregroundNotifierProvider;

  private Provider<ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<HeadersInterceptor> headersInterceptorProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ActivityModule_LoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<LoginDao> loginDaoProvider;

  private Provider<ServiceModule_LogoutService.LogoutServiceSubcomponent.Builder> logoutServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent.Builder> maintenanceActivitySubcomponentBuilderProvider;

  private Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  private Provider<MaintenanceManager> maintenanceManagerProvider;

  private Provider<NetworkStatusManager> networkStatusManagerProvider;

  private Provider<NotificationTokenDao> notificationTokenDaoProvider;

  private Provider<NotificationsManager> notificationsManagerProvider;

  private Provider<ActivityModule_PermissionDialog.PermissionDialogSubcomponent.Builder> permissionDialogSubcomponentBuilderProvider;

  private Provider<ActivityModule_PostActivity.PostActivitySubcomponent.Builder> postActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent.Builder> postHistoryActivitySubcomponentBuilderProvider;

  private Provider<PostHistoryPreferences> postHistoryPreferencesProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<Cache> provideCacheProvider2;

  private Provider<Scheduler> provideComputationSchedulerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<InterceptorsApiService> provideInterceptorsApiServiceProvider;

  private Provider<Scheduler> provideNetworkSchedulerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  private Provider<Scheduler> provideUiSchedulerProvider;

  private Provider<ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent.Builder> quickTipsActivitySubcomponentBuilderProvider;

  private Provider<App> seedInstanceProvider;

  private Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SharePostActivity.SharePostActivitySubcomponent.Builder> sharePostActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent.Builder> singleTipActivitySubcomponentBuilderProvider;

  private Provider<StickerApiService> stickersApiProvider;

  private Provider<StickersDao> stickersDaoProvider;

  private Provider<ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent.Builder> templateGroupActivitySubcomponentBuilderProvider;

  private Provider<TemplatesApiService> templatesApiProvider;

  private Provider<TemplatesDao> templatesDaoProvider;

  private Provider<ActivityModule_TermsActivity.TermsActivitySubcomponent.Builder> termsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TipListActivity.TipListActivitySubcomponent.Builder> tipListActivitySubcomponentBuilderProvider;

  private Provider<UrgentNotificationFirebaseNode> urgentNotificationFirebaseNodeProvider;

  private Provider<UserApiService> userApiProvider;

  private Provider<UserDao> userDaoProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<com.google.android.exoplayer2.upstream.cache.Cache> videoCacheProvider;

  private Provider<VideoDownloadManager> videoDownloadManagerProvider;

  private CacheModule cacheModule;

  private DaggerAppComponent(Builder builder) {
    cacheModule = builder.cacheModule;
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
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
        .put(TemplateGroupActivity.class, (Provider) templateGroupActivitySubcomponentBuilderProvider)
        .put(QuickTipsActivity.class, (Provider) quickTipsActivitySubcomponentBuilderProvider)
        .put(SingleTipActivity.class, (Provider) singleTipActivitySubcomponentBuilderProvider)
        .put(TipListActivity.class, (Provider) tipListActivitySubcomponentBuilderProvider)
        .put(PostHistoryActivity.class, (Provider) postHistoryActivitySubcomponentBuilderProvider)
        .put(PostActivity.class, (Provider) postActivitySubcomponentBuilderProvider)
        .put(PermissionDialog.class, (Provider) permissionDialogSubcomponentBuilderProvider)
        .put(LogoutService.class, (Provider) logoutServiceSubcomponentBuilderProvider)
        .put(
            FirebaseMessagingService.class,
            (Provider) firebaseMessagingServiceSubcomponentBuilderProvider)
        .build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            (Map)
                getMapOfClassOfAndProviderOfFactoryOf(),
            (Map)
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            (Map)
                getMapOfClassOfAndProviderOfFactoryOf(),
            (Map)
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            (Map)
                getMapOfClassOfAndProviderOfFactoryOf(),
            (Map)
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            (Map)
                getMapOfClassOfAndProviderOfFactoryOf(),
            (Map)
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            (Map)
                getMapOfClassOfAndProviderOfFactoryOf(),
            (Map)
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            (Map)
                getMapOfClassOfAndProviderOfFactoryOf(),
            (Map)
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private CacheManager getCacheManager() {
    return CacheModule_GetCacheMakerFactory.proxyGetCacheMaker(cacheModule, provideContextProvider.get(), provideGsonProvider.get());
  }

  private LogoutHelper getLogoutHelper() {
    return new LogoutHelper(provideContextProvider.get(), getCacheManager(), userPreferencesProvider.get());
  }

}
