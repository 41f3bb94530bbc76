/*
 * Assembles the app's object graph from module objects and the App instance using Dagger's runtime
 * helpers. Most fields wrap a factory in DoubleCheck (built once, under a lock), SingleCheck
 * (built once without a lock, so racing first calls may each build one) or nothing (no caching
 * added here), and pass providers declared above them into factories declared below. Kotlin runs
 * property initializers top to bottom, so each factory can only take providers declared above it;
 * the Provider lambdas near the end read fields only on their first get. Most objects behind the
 * providers are made only on get: inject(App) triggers most of the graph, gives the app a
 * DispatchingAndroidInjector from activityInjector() and a lazily made worker factory keyed by
 * worker class, and inject(GlideConfigModule) hands Glide its separate OkHttp client.
 */
package app.injection

import account.AccountRepositoryFactory
import app.di.modules.AnalyticsFactory
import app.analytics2.Analytics as AnalyticsHub
import app.builder.ui.ListState
import app.text.spans.FontProvider
import com.meldetor.classbuzz.analytics.Analytics_Factory
import com.meldetor.classbuzz.dagger.modules.AppModule
import appproviders.CurlLoggerFactory
import appproviders.StorageFactory
import appproviders.UserStoreFactory
import auth.ProvidersModule as AuthModule
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import cydatec.RemoveTempCydaTecFactory
import com.google.common.collect.ImmutableMap
import com.meldetor.classbuzz.App
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService
import com.meldetor.classbuzz.glide.GlideConfigModule
import com.meldetor.classbuzz.logout.LogoutWorker
import com.meldetor.classbuzz.logout.LogoutHelper
import com.meldetor.classbuzz.oldpostcleanup.RemoveDeletedPostsWorker
import com.meldetor.classbuzz.postcreator.upload.PostDataUploadChildWorkerFactory
import com.meldetor.classbuzz.postcreator.upload.PostDataUploadWorker
import com.meldetor.classbuzz.postcreator.upload.PostDataUploadWorkerAssistedFactoryImpl
import com.meldetor.classbuzz.postcreator.upload.PostAssetsUploader_Factory as PostDataUploadWorkerFactory
import com.meldetor.classbuzz.storage.cydatec.RemoveTempCydaTecWorker
import com.meldetor.classbuzz.videodownload.ClearOldDownloadsWorker
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.builder.camera.CameraActivity
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity
import com.meldetor.classbuzz.view.history.PostHistoryActivity
import com.meldetor.classbuzz.view.history.post.PostPreviewActivity
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity
import com.meldetor.classbuzz.view.main.MainActivity
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity
import com.meldetor.classbuzz.view.settings.SettingsActivity
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity
import com.meldetor.classbuzz.view.share.SharePostActivity
import com.meldetor.classbuzz.view.terms.TermsActivity
import app.marker.NonCancelableMarker
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.MapProviderFactory
import dagger.internal.Preconditions
import dagger.internal.SingleCheck
import downloads.ClearOldDownloadsWorkerFactory
import downloads.VideoDownloaderFactory
import factories.BackgroundServicesFactory
import com.meldetor.classbuzz.utils.ForegroundNotifier_Factory as ForegroundNotifierFactory
import factories.MediaFilesFactory
import factories.NetworkStatusFactory
import factories.ThumbnailLoaderFactory
import app.network.interceptors.TlsUpdateInterceptorFactory as InterceptorsFactory
import javax.inject.Provider
import androidx.fragment.app.Fragment
import com.meldetor.classbuzz.view.permission.PermissionDialog
import com.meldetor.classbuzz.view.permission.PermissionDialog_MembersInjector
import localfiles.LocalFilesFactory
import com.meldetor.classbuzz.deeplinks.DeepLinksNotifier_Factory as LogFormatterFactory
import logging.LogSenderFactory
import logout.LogoutWorkerFactory
import maintenance.MaintenanceRepositoryFactory
import media.MediaExporterFactory
import com.meldetor.classbuzz.glide.ImageSizes_Factory as MediaScannerFactory
import app.di.modules.GmsMeasurementFactory as AnalyticsModule
import app.di.modules.TrackerMapFactory as AnalyticsServicesFactory
import com.meldetor.classbuzz.dagger.modules.ApiServiceModule as ApiModule
import app.di.modules.WorkManagerFactory as AppContextFactory
import app.di.modules.ComputationSchedulerProvider as BackgroundSchedulerFactory
import com.meldetor.classbuzz.cache.CacheManager
import com.meldetor.classbuzz.dao.AuthDao
import com.meldetor.classbuzz.dao.TemplatesDao
import com.meldetor.classbuzz.dao.UserDao
import com.meldetor.classbuzz.downloader.DownloaderCreator
import com.meldetor.classbuzz.firebase.auth.FirebaseAuthenticator
import com.meldetor.classbuzz.firebase.auth.FirebaseRxAuth
import com.meldetor.classbuzz.firebase.urgent.UrgentNotificationFirebaseNode
import com.meldetor.classbuzz.utils.NetworkStatusManager
import app.di.modules.JsonCacheFactory as CacheManagerFactory
import com.meldetor.classbuzz.dagger.modules.CacheModule
import app.di.modules.GmsServiceModule
import app.di.modules.ImageCacheSelectorFactory as CameraFilesFactory
import app.di.modules.ApplicationContextFactory as ContextFactory
import app.di.modules.SprigTrackerFactory as CrashLoggerFactory
import app.di.modules.FetchProviderFactory as DownloadApiFactory
import modules.FileProviderFactory
import app.di.modules.HttpCacheFactory as GlideCacheFactory
import com.meldetor.classbuzz.dagger.modules.GlideDaggerModule as GlideNetworkModule
import app.di.modules.OkHttpClientFactory as GlideOkHttpClientFactory
import app.di.modules.BackgroundApiServiceFactory as GroupsApiServiceFactory
import app.di.modules.GsonFactory
import app.di.modules.AppInfoFactory as HeadersFactory
import app.di.modules.HeadersInterceptorFactory
import app.di.modules.SmallHttpCacheFactory as HttpCacheFactory
import app.di.modules.ApiServiceFactory as InterceptorsApiServiceFactory
import app.di.modules.MainThreadSchedulerProvider as IoSchedulerFactory
import app.di.modules.MaintenanceInterceptorFactory
import app.di.modules.VideoCacheFactory as MediaCacheFactory
import app.di.modules.ImageLoaderFactory as MediaStoreFactory
import app.di.modules.NetworkModule
import app.di.modules.AuthenticatedOkHttpClientFactory as OkHttpClientFactory
import app.di.modules.TokenRefresherFactory as RefreshTokenFactory
import app.di.modules.RetrofitFactory
import app.di.modules.IoSchedulerProvider as SchedulerFactory
import app.di.modules.TemplatesApiServiceFactory
import app.di.modules.StickerApiServiceFactory as TipsApiServiceFactory
import app.di.modules.UserRepositoryFactory as TlsInterceptorFactory
import app.di.modules.TokenInterceptorFactory
import app.di.modules.AnalyticsFactory as TrackerFactory
import app.di.modules.UserApiServiceFactory
import app.di.modules.UserPostsServiceFactory
import app.di.modules.UserPreferencesFactory
import app.di.modules.ConsentSettingsFactory as UserPropertiesFactory
import notifications.UploadNotifierFactory
import oldposts.OldPostsCleanerFactory
import app.posts.cleanup.ProviderFactory as RemoveDeletedPostsFactory
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager_Factory as PlayerAnalyticsFactory
import posts.PostFilesFactory
import preferencefactories.AuthPreferencesFactory
import com.meldetor.classbuzz.preferences.PostHistoryPreferences_Factory as PostHistoryPreferencesFactory
import preferencefactories.UploadPreferencesFactory
import preview.PreviewHelperFactory
import remote.DownloadServiceFactory
import remote.UserRepoFactory
import repositories.AuthErrorHandlerFactory
import repositories.CategoriesRepositoryFactory
import repositories.GroupsRepositoryFactory
import repositories.ListRepositoryFactory
import repositories.PostsRepositoryFactory
import app.auth.UserServiceFactory as SettingsRepositoryFactory
import app.auth.TemplatesRepositoryFactory
import repositories.TipsRepositoryFactory
import com.meldetor.classbuzz.dao.NotificationTokenDao_Factory as UserSessionRepositoryFactory
import responses.ResponseHandlerFactory
import com.meldetor.classbuzz.dagger.modules.SchedulersModule
import share.ShareRepositoryFactory
import trackers.AnalyticsLoggerFactory
import trackers.EventLoggerFactory
import uploads.MediaUploaderFactory
import video.VideoProcessorFactory
import workers.ChildWorkerFactory
import workers.UploadNotificationsFactory
import workers.WorkerFactoryFactory

/**
 * Only appModule and gmsServiceModule stay readable as fields; the other modules and app are read
 * just by the property initializers below, and app enters the graph only through contextProvider.
 */
class AppComponent(
    module: AnalyticsModule,
    @JvmField val appModule: AppModule,
    apiModule: ApiModule,
    schedulersModule: SchedulersModule,
    networkModule: NetworkModule,
    glideNetworkModule: GlideNetworkModule,
    authModule: AuthModule,
    @JvmField val gmsServiceModule: GmsServiceModule,
    app: App
) : AppInjector {
    /**
     * Same object as this; it is set first, before the injector fields that follow also capture
     * the component.
     */
    @JvmField val self: AppComponent = this
    /**
     * Each injector provider below is created once and receives the component while its later
     * fields are still unset. Every activityInjector() call reuses these same objects, filing each
     * under the class it is put with there.
     */
    @JvmField val mainActivityInjector: PostHistoryProvider = PostHistoryProvider(this)
    @JvmField val loginActivityInjector: PostPreviewProvider2 = PostPreviewProvider2(this)
    @JvmField val termsActivityInjector: SharePostProvider = SharePostProvider(this)
    @JvmField val forgotPasswordActivityInjector: ForgotPasswordProvider2 = ForgotPasswordProvider2(this)
    @JvmField val builderActivityInjector: BuilderActivityProvider = BuilderActivityProvider(this)
    @JvmField val cameraActivityInjector: MainActivityProvider = MainActivityProvider(this)
    @JvmField val settingsActivityInjector: SettingsActivityProvider = SettingsActivityProvider(this)
    @JvmField val editTextStickerActivityInjector: TermsActivityProvider =
        TermsActivityProvider(this)
    @JvmField val sharePostActivityInjector: SharePostActivityProvider = SharePostActivityProvider(this)
    @JvmField val maintenanceActivityInjector: MaintenanceFactoryProvider =
        MaintenanceFactoryProvider(this)
    @JvmField val templateGroupActivityInjector: TemplateGroupFactoryProvider =
        TemplateGroupFactoryProvider(this)
    @JvmField val quickTipsActivityInjector: QuickTipsFactoryProvider = QuickTipsFactoryProvider(this)
    @JvmField val singleTipActivityInjector: SingleTipFactoryProvider = SingleTipFactoryProvider(this)
    @JvmField val tipListActivityInjector: TipListFactoryProvider = TipListFactoryProvider(this)
    @JvmField val postHistoryActivityInjector: LazyQuickTipsInjectorProvider = LazyQuickTipsInjectorProvider(this)
    @JvmField val postPreviewActivityInjector: SingleTipProvider2 = SingleTipProvider2(this)
    @JvmField val nonCancelableMarkerInjector: TipListProvider =
        TipListProvider(this)
    @JvmField val firebaseMessagingServiceInjector: FirebaseServiceProvider =
        FirebaseServiceProvider(this)
    /**
     * InstanceFactory.create wraps the given App and rejects null; DoubleCheck keeps the single
     * context the module derives from it, and almost every factory below takes that context.
     */
    @JvmField val contextProvider = DoubleCheck.provider(ContextFactory(appModule, InstanceFactory.create(app)))
    val authPrefsProvider = DoubleCheck.provider(AuthPreferencesFactory(contextProvider))
    val gsonProvider = DoubleCheck.provider(GsonFactory(networkModule))
    /**
     * HTTP cache of the main client only; glideOkHttpProvider builds its own cache through
     * GlideCacheFactory.
     */
    val cacheProvider = DoubleCheck.provider(HttpCacheFactory(networkModule, contextProvider))
    /**
     * Not wrapped, so no caching is added here; okHttpProvider and glideOkHttpProvider both take
     * this same factory object.
     */
    val okHttpCacheProvider = NetworkStatusFactory(networkModule, 1)
    @JvmField val userPreferencesProvider = DoubleCheck.provider(UserPreferencesFactory(appModule, contextProvider))
    /**
     * The inner HeadersFactory is built only for this interceptor and not stored;
     * accountStateProvider makes a separate HeadersFactory from other inputs.
     */
    val headersInterceptorProvider = DoubleCheck.provider(
        HeadersInterceptorFactory(networkModule, userPreferencesProvider, HeadersFactory(networkModule, contextProvider))
    )
    @JvmField val schedulerProvider = DoubleCheck.provider(SchedulerFactory(schedulersModule))
    /**
     * No caching wrapper; the same factory object goes to interceptorsApiProvider, okHttpProvider
     * and glideOkHttpProvider.
     */
    val interceptorsProvider = InterceptorsFactory(contextProvider)
    /**
     * Built from interceptorsProvider rather than okHttpProvider, so the maintenance and token
     * paths below can call an API without needing the client they are installed in.
     */
    val interceptorsApiProvider = DoubleCheck.provider(
        InterceptorsApiServiceFactory(networkModule, gsonProvider, schedulerProvider, interceptorsProvider)
    )
    @JvmField val ioSchedulerProvider = DoubleCheck.provider(IoSchedulerFactory(schedulersModule))
    @JvmField val fetchProvider = DoubleCheck.provider(
        MaintenanceRepositoryFactory(interceptorsApiProvider, schedulerProvider, ioSchedulerProvider)
    )
    /**
     * Its chain, fetchProvider over interceptorsApiProvider and the two schedulers, never reaches
     * okHttpProvider, so installing this interceptor in that client forms no cycle; giving
     * fetchProvider retrofitProvider instead would make okHttpProvider depend on itself.
     */
    val maintenanceInterceptorProvider = DoubleCheck.provider(MaintenanceInterceptorFactory(networkModule, fetchProvider))
    val tlsInterceptorProvider = DoubleCheck.provider(TlsInterceptorFactory(authModule, userPreferencesProvider))
    /**
     * SingleCheck caches without locking, so concurrent first gets may each create one;
     * refreshTokenProvider and tokenInterceptorProvider share it.
     */
    val ok2CurlProvider = SingleCheck.provider(CurlLoggerFactory(appModule, 1))
    /**
     * Token refresh also goes through interceptorsApiProvider, which keeps the chain from
     * okHttpProvider through tokenInterceptorProvider to this provider free of any path back to
     * okHttpProvider.
     */
    val refreshTokenProvider = DoubleCheck.provider(
        RefreshTokenFactory(authModule, tlsInterceptorProvider, interceptorsApiProvider, ok2CurlProvider)
    )
    /**
     * Takes the same cached tlsInterceptorProvider and refreshTokenProvider as the refresher, so
     * the interceptor and the refresher use one instance of each.
     */
    val tokenInterceptorProvider = DoubleCheck.provider(
        TokenInterceptorFactory(authModule, tlsInterceptorProvider, refreshTokenProvider, ok2CurlProvider, contextProvider)
    )
    /**
     * One client per component; its first get builds the whole chain, including the maintenance
     * repository and the token refresher, so an exception from any of those inputs propagates out
     * of this get.
     */
    val okHttpProvider = DoubleCheck.provider(
        OkHttpClientFactory(
            networkModule,
            cacheProvider,
            contextProvider,
            okHttpCacheProvider,
            headersInterceptorProvider,
            maintenanceInterceptorProvider,
            tokenInterceptorProvider,
            interceptorsProvider
        )
    )
    /**
     * Not wrapped, so retrofitProvider adds no caching of its own; each API service built from it
     * below is wrapped in DoubleCheck and so made once.
     */
    val retrofitProvider = RetrofitFactory(networkModule, gsonProvider, okHttpProvider, schedulerProvider)
    val userApiProvider = DoubleCheck.provider(UserApiServiceFactory(apiModule, retrofitProvider))
    /**
     * In this component its one consumer is fragmentInjector, the LogoutWorker factory.
     */
    val userXSessionProvider = DoubleCheck.provider(
        UserSessionRepositoryFactory(userApiProvider, userPreferencesProvider, schedulerProvider, ioSchedulerProvider)
    )
    /**
     * Serves as LogoutWorker's ChildWorkerFactory in the worker map.
     */
    @JvmField val fragmentInjector = LogoutWorkerFactory(userXSessionProvider)
    @JvmField val postHistoryPreferencesProvider = DoubleCheck.provider(PostHistoryPreferencesFactory(contextProvider, gsonProvider))
    val postFilesProvider = PostFilesFactory(contextProvider)
    val oldPostsCleanerProvider = OldPostsCleanerFactory(postHistoryPreferencesProvider, postFilesProvider)
    /**
     * Declared as Provider<ChildWorkerFactory>, the value type of the worker map it goes into as
     * RemoveDeletedPostsWorker's factory.
     */
    val removeDeletedPostsProvider: Provider<ChildWorkerFactory> = RemoveDeletedPostsFactory(oldPostsCleanerProvider, 0)
    val cydaTecProvider = CameraFilesFactory(appModule, contextProvider)
    /**
     * RemoveTempCydaTecWorker's factory in the worker map, built over the unwrapped
     * cydaTecProvider.
     */
    val removeTempCydaTecProvider = RemoveTempCydaTecFactory(cydaTecProvider)
    val authErrorHandlerProvider = DoubleCheck.provider(AuthErrorHandlerFactory(userPreferencesProvider, schedulerProvider))
    /**
     * Left unwrapped; its consumer here, responseHandlerProvider, is cached.
     */
    val cacheManagerProvider = CacheManagerFactory(gmsServiceModule, contextProvider, gsonProvider)
    val analyticsLoggerProvider = DoubleCheck.provider(AnalyticsLoggerFactory(contextProvider, 0))
    val eventLoggerProvider = DoubleCheck.provider(EventLoggerFactory(contextProvider))
    @JvmField val crashLoggerProvider = DoubleCheck.provider(CrashLoggerFactory(module, contextProvider))
    /**
     * Combines the three cached loggers into one object; analytics2Provider passes that same
     * instance to AnalyticsHub.
     */
    val analyticsServicesProvider = DoubleCheck.provider(
        AnalyticsServicesFactory(module, analyticsLoggerProvider, eventLoggerProvider, crashLoggerProvider)
    )
    // The multi-tracker hub (app.analytics2) over the tracker map, for the screens and presenters that take it
    @JvmField val analytics2Provider: Provider<AnalyticsHub> = DoubleCheck.provider(Provider {
        // Runs on the first get only; DoubleCheck then returns this hub to every caller, ListState
        // included.
        AnalyticsHub(contextProvider.get(), analyticsServicesProvider.get())
    })
    // The builder's analytics state (app.builder.ui.ListState), shared by the editor and the share screen
    @JvmField val organizationsListStateProvider: Provider<ListState> = DoubleCheck.provider(Provider {
        ListState(analytics2Provider.get())
    })
    // The app's fonts, for the builder canvas' text renderer (MainComponent)
    @JvmField val fontProvider: Provider<FontProvider> = DoubleCheck.provider(Provider { FontProvider(contextProvider.get()) })
    /**
     * SingleCheck-cached; trackerProvider, userRepoProvider and inject(App) read it.
     */
    val fileProvider = SingleCheck.provider(FileProviderFactory(appModule))
    /**
     * Cached session object that feeds networkMonitorProvider, listProvider,
     * playerAnalyticsProvider and both dependency holders built in inject(App).
     */
    @JvmField val sessionProvider = DoubleCheck.provider(Analytics_Factory(contextProvider, userPreferencesProvider, schedulerProvider))
    /**
     * Whatever this yields must be a NetworkStatusManager: downloaderCreatorProvider and
     * firebaseAuthenticatorProvider cast it, and any other type throws ClassCastException there.
     */
    val networkMonitorProvider = DoubleCheck.provider(BackgroundServicesFactory(contextProvider, sessionProvider, 0))
    /**
     * One response handler, shared by the list, posts, templates, categories, groups and tips
     * repositories.
     */
    val responseHandlerProvider = DoubleCheck.provider(
        ResponseHandlerFactory(schedulerProvider, authErrorHandlerProvider, cacheManagerProvider, networkMonitorProvider)
    )
    val foregroundNotifierProvider = DoubleCheck.provider(ForegroundNotifierFactory.create())
    val userPropertiesProvider = DoubleCheck.provider(UserPropertiesFactory(appModule, userPreferencesProvider))
    val logSenderProvider = DoubleCheck.provider(LogSenderFactory(ioSchedulerProvider))
    val trackerProvider = DoubleCheck.provider(
        TrackerFactory(appModule, contextProvider, userPropertiesProvider, fileProvider, logSenderProvider)
    )
    /**
     * Cached and built from six providers; the upload worker factory and ServiceModule in
     * inject(App) both receive this one instance.
     */
    val listProvider = DoubleCheck.provider(
        ListRepositoryFactory(
            userApiProvider,
            responseHandlerProvider,
            foregroundNotifierProvider,
            trackerProvider,
            userPreferencesProvider,
            sessionProvider
        )
    )
    /**
     * BackgroundServicesFactory again, here with the IO scheduler in place of the session; it is
     * unwrapped and separate from networkMonitorProvider.
     */
    val fileCompressorProvider = BackgroundServicesFactory(contextProvider, ioSchedulerProvider, 1)
    /**
     * Cached account repository; mediaUploaderProvider and accountStateProvider both take it.
     */
    val accountRepositoryProvider = DoubleCheck.provider(
        AccountRepositoryFactory(
            userApiProvider,
            userPreferencesProvider,
            schedulerProvider,
            fileCompressorProvider,
            networkMonitorProvider
        )
    )
    /**
     * SingleCheck-cached storage, read only by mediaUploaderProvider here.
     */
    val storageProvider = SingleCheck.provider(StorageFactory(appModule, 1))
    val mediaFilesProvider = MediaFilesFactory(contextProvider)
    @JvmField val mediaUploaderProvider = DoubleCheck.provider(
        MediaUploaderFactory(accountRepositoryProvider, storageProvider, mediaFilesProvider)
    )
    val userPostsServiceProvider = DoubleCheck.provider(UserPostsServiceFactory(apiModule, retrofitProvider))
    /**
     * Unwrapped; postsRepositoryProvider and videoDownloaderProvider both take it.
     */
    val appContextProvider = AppContextFactory(appModule, contextProvider)
    /**
     * Cached posts repository; the upload worker factory and shareRepositoryProvider share this
     * instance.
     */
    @JvmField val postsRepositoryProvider = DoubleCheck.provider(
        PostsRepositoryFactory(
            userPostsServiceProvider,
            postHistoryPreferencesProvider,
            appContextProvider,
            responseHandlerProvider
        )
    )
    val uploadPreferencesProvider = DoubleCheck.provider(UploadPreferencesFactory(contextProvider))
    val mediaScannerProvider = MediaScannerFactory(contextProvider)
    @JvmField val mediaStoreProvider = DoubleCheck.provider(
        MediaStoreFactory(appModule, contextProvider, mediaScannerProvider, mediaFilesProvider)
    )
    /**
     * Same Provider object as mediaStoreProvider, so both fields yield one cached instance.
     */
    @JvmField val imageLoaderProvider = mediaStoreProvider
    val mediaExporterProvider = MediaExporterFactory(mediaStoreProvider, contextProvider)
    val videoProcessorProvider = VideoProcessorFactory(contextProvider, mediaFilesProvider, ioSchedulerProvider, 1)
    val uploadNotificationsProvider = DoubleCheck.provider(UploadNotificationsFactory(contextProvider, gsonProvider))
    val uploadNotifierProvider = UploadNotifierFactory(uploadPreferencesProvider, uploadNotificationsProvider)
    /**
     * Unwrapped upload-worker factory over eight inputs; the next field wraps it again.
     */
    val postDataUploadWorkerProvider = PostDataUploadWorkerFactory(
        listProvider,
        mediaUploaderProvider,
        postsRepositoryProvider,
        schedulerProvider,
        uploadPreferencesProvider,
        mediaExporterProvider,
        videoProcessorProvider,
        uploadNotifierProvider
    )
    /**
     * InstanceFactory makes the assisted factory one fixed object for every get. The resulting
     * child factory is PostDataUploadWorker's entry in the five-entry worker map that follows,
     * next to fragmentInjector, removeDeletedPostsProvider, removeTempCydaTecProvider and the
     * shared ClearOldDownloadsWorkerFactory instance.
     */
    val postDataUploadChildFactoryProvider = PostDataUploadChildWorkerFactory(
        InstanceFactory.create(PostDataUploadWorkerAssistedFactoryImpl(postDataUploadWorkerProvider)),
        uploadNotificationsProvider,
        uploadNotifierProvider
    )

    // Worker classes mapped to the factories that build them
    val postHistoryProvider = WorkerFactoryFactory(
        MapProviderFactory.builder<Class<out ListenableWorker>, ChildWorkerFactory>(5)
            .put(LogoutWorker::class.java, fragmentInjector)
            .put(RemoveDeletedPostsWorker::class.java, removeDeletedPostsProvider)
            .put(RemoveTempCydaTecWorker::class.java, removeTempCydaTecProvider)
            .put(PostDataUploadWorker::class.java, postDataUploadChildFactoryProvider)
            .put(ClearOldDownloadsWorker::class.java, ClearOldDownloadsWorkerFactory.InstanceHolder.INSTANCE)
            .build()
    )
    /**
     * The inner UserStoreFactory provider is SingleCheck-cached but reachable only through this
     * field; inject(App) stores the result as app.featuresManager.
     */
    val userRepoProvider = DoubleCheck.provider(
        UserRepoFactory(SingleCheck.provider(UserStoreFactory(appModule, 1)), fileProvider, 1)
    )
    /**
     * Glide's client is built from glideNetworkModule with its own cached HTTP cache. It shares
     * only okHttpCacheProvider and interceptorsProvider with okHttpProvider, so it takes none of
     * the headers, maintenance or token interceptor providers.
     */
    val glideOkHttpProvider = DoubleCheck.provider(
        GlideOkHttpClientFactory(
            glideNetworkModule,
            DoubleCheck.provider(GlideCacheFactory(glideNetworkModule, contextProvider)),
            okHttpCacheProvider,
            interceptorsProvider
        )
    )
    /**
     * HeadersFactory reused over the account repository and user preferences; a separate instance
     * from the one inside headersInterceptorProvider.
     */
    val accountStateProvider = DoubleCheck.provider(HeadersFactory(accountRepositoryProvider, userPreferencesProvider))
    @JvmField val templatesApiProvider = DoubleCheck.provider(TemplatesApiServiceFactory(apiModule, retrofitProvider))
    val templatesRepositoryProvider = DoubleCheck.provider(
        TemplatesRepositoryFactory(
            templatesApiProvider,
            responseHandlerProvider
        )
    )
    val logFormatterProvider = DoubleCheck.provider(LogFormatterFactory.create())
    val categoriesRepositoryProvider = DoubleCheck.provider(
        CategoriesRepositoryFactory(userApiProvider, responseHandlerProvider, userRepoProvider)
    )
    @JvmField val mediaCacheProvider = DoubleCheck.provider(MediaCacheFactory(gmsServiceModule, contextProvider))
    val playerAnalyticsProvider = DoubleCheck.provider(PlayerAnalyticsFactory(sessionProvider))
    @JvmField val settingsRepositoryProvider = DoubleCheck.provider(SettingsRepositoryFactory(userApiProvider))
    /**
     * NetworkStatusFactory again, here over the context and cached, unlike the unwrapped one held
     * in okHttpCacheProvider.
     */
    val networkStateProvider = DoubleCheck.provider(NetworkStatusFactory(contextProvider, 0))
    val localFilesProvider = DoubleCheck.provider(LocalFilesFactory(contextProvider, 0))
    val backgroundSchedulerProvider = DoubleCheck.provider(BackgroundSchedulerFactory(schedulersModule))
    /**
     * Only the inner DownloadApiFactory is cached; the outer DownloadServiceFactory adds no
     * caching, and its consumer, videoDownloaderProvider, is cached.
     */
    val downloadServiceProvider = DownloadServiceFactory(
        DoubleCheck.provider(DownloadApiFactory(networkModule, contextProvider)),
        1
    )
    val videoDownloaderProvider = DoubleCheck.provider(
        VideoDownloaderFactory(contextProvider, downloadServiceProvider, appContextProvider, schedulerProvider)
    )
    /**
     * DoubleCheck over the shared factory instance, so this component keeps a single helper.
     */
    val previewHelperProvider = DoubleCheck.provider(PreviewHelperFactory.InstanceHolder.INSTANCE)
    @JvmField val shareRepositoryProvider = DoubleCheck.provider(
        ShareRepositoryFactory(postsRepositoryProvider, ioSchedulerProvider, schedulerProvider)
    )
    /**
     * The groups API service is cached inside and reachable only through this repository; the tips
     * repository below follows the same pattern.
     */
    val groupsRepositoryProvider = DoubleCheck.provider(
        GroupsRepositoryFactory(
            DoubleCheck.provider(GroupsApiServiceFactory(apiModule, retrofitProvider)),
            responseHandlerProvider
        )
    )
    val tipsRepositoryProvider = DoubleCheck.provider(
        TipsRepositoryFactory(
            DoubleCheck.provider(TipsApiServiceFactory(apiModule, retrofitProvider)),
            responseHandlerProvider
        )
    )
    val thumbnailLoaderProvider = DoubleCheck.provider(ThumbnailLoaderFactory(contextProvider, 1))

    // App-scoped (@Singleton) objects of the older generation, for the screens that inject them (view.base, view.main)
    @JvmField val authDaoProvider: Provider<AuthDao> = DoubleCheck.provider(Provider {
        // These lambdas read other fields only when first asked, so they depend on construction
        // having finished rather than on declaration order; DoubleCheck then keeps each result.
        AuthDao(userPreferencesProvider.get(), schedulerProvider.get())
    })
    /**
     * One DownloaderCreator shared by userDaoProvider and templatesDaoProvider; it calls
     * provideCacheManager once, at its first get.
     */
    @JvmField val downloaderCreatorProvider: Provider<DownloaderCreator> = DoubleCheck.provider(Provider {
        DownloaderCreator(
            schedulerProvider.get(),
            authDaoProvider.get(),
            provideCacheManager(this),
            networkMonitorProvider.get() as NetworkStatusManager
        )
    })
    /** The logout helper of the screens and dialogs that sign out (unscoped, as LogoutHelper_Factory makes it). */
    @JvmField val logoutHelperProvider: Provider<LogoutHelper> = Provider {
        // Every get makes a new helper and calls provideCacheManager again; the context and
        // preferences still come from their cached providers.
        LogoutHelper(contextProvider.get(), provideCacheManager(this), userPreferencesProvider.get())
    }
    /** The permission rationale that PermissionHelper shows over an activity, with that activity's [childInjector]. */
    fun permissionDialogInjector(childInjector: () -> DispatchingAndroidInjector<*>) = Provider<AndroidInjector.Factory<*>> {
        // Each get yields a new factory, and each inject builds a fresh members injector. The
        // fragment injector is wrapped in a lambda so that childInjector() runs only when
        // injectMembers reads it, not when the factory is made. The cast to
        // DispatchingAndroidInjector<Fragment> is unchecked because of erasure.
        AndroidInjector.Factory<PermissionDialog> { AndroidInjector<PermissionDialog> { dialog ->
            @Suppress("UNCHECKED_CAST")
            PermissionDialog_MembersInjector.create({ childInjector() as DispatchingAndroidInjector<Fragment> }, logoutHelperProvider)
                .injectMembers(dialog)
        } }
    }
    @JvmField val userDaoProvider: Provider<UserDao> = DoubleCheck.provider(Provider {
        // Shares the cached downloaderCreatorProvider instance with templatesDaoProvider.
        UserDao(userApiProvider.get(), downloaderCreatorProvider.get(), foregroundNotifierProvider.get())
    })
    @JvmField val templatesDaoProvider: Provider<TemplatesDao> = DoubleCheck.provider(Provider {
        TemplatesDao(templatesApiProvider.get(), downloaderCreatorProvider.get())
    })
    @JvmField val firebaseAuthenticatorProvider: Provider<FirebaseAuthenticator> = DoubleCheck.provider(Provider {
        // FirebaseRxAuth is made only here, and only once, since the authenticator is cached; the
        // network monitor cast needs the NetworkStatusManager type required at
        // networkMonitorProvider.
        FirebaseAuthenticator(
            userApiProvider.get(),
            userPreferencesProvider.get(),
            schedulerProvider.get(),
            FirebaseRxAuth(contextProvider.get(), ioSchedulerProvider.get()),
            networkMonitorProvider.get() as NetworkStatusManager
        )
    })
    @JvmField val urgentNotificationNodeProvider: Provider<UrgentNotificationFirebaseNode> = DoubleCheck.provider(Provider {
        // Takes the same cached authenticator instance.
        UrgentNotificationFirebaseNode(firebaseAuthenticatorProvider.get(), userPreferencesProvider.get())
    })

    /**
     * Builds a new map and a new DispatchingAndroidInjector on every call; inject(App) calls it
     * once and keeps the result, so later calls do not change the app's injector.
     */
    fun activityInjector(): DispatchingAndroidInjector<Any> {
        // The expected size 18 matches the puts below; a repeated class key makes build() throw
        // IllegalArgumentException.
        val builder = ImmutableMap.builderWithExpectedSize<Class<*>, Provider<*>>(18)
        builder.put(MainActivity::class.java, mainActivityInjector)
        builder.put(LoginActivity::class.java, loginActivityInjector)
        builder.put(TermsActivity::class.java, termsActivityInjector)
        builder.put(ForgotPasswordActivity::class.java, forgotPasswordActivityInjector)
        builder.put(BuilderActivity::class.java, builderActivityInjector)
        builder.put(CameraActivity::class.java, cameraActivityInjector)
        builder.put(SettingsActivity::class.java, settingsActivityInjector)
        builder.put(EditTextStickerActivity::class.java, editTextStickerActivityInjector)
        builder.put(SharePostActivity::class.java, sharePostActivityInjector)
        builder.put(MaintenanceActivity::class.java, maintenanceActivityInjector)
        builder.put(TemplateGroupActivity::class.java, templateGroupActivityInjector)
        builder.put(QuickTipsActivity::class.java, quickTipsActivityInjector)
        builder.put(SingleTipActivity::class.java, singleTipActivityInjector)
        builder.put(TipListActivity::class.java, tipListActivityInjector)
        builder.put(PostHistoryActivity::class.java, postHistoryActivityInjector)
        builder.put(PostPreviewActivity::class.java, postPreviewActivityInjector)
        builder.put(NonCancelableMarker::class.java, nonCancelableMarkerInjector)
        builder.put(FirebaseMessagingService::class.java, firebaseMessagingServiceInjector)

        // The string-keyed map is empty, so lookups go by the instance's class alone; inject on an
        // instance whose class is not listed throws IllegalArgumentException.
        return DispatchingAndroidInjector_Factory.newInstance(builder.build() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>, ImmutableMap.of())
    }

    /**
     * Every provider read here is cached (fileProvider by SingleCheck, the rest by DoubleCheck),
     * so the app and its two dependency holders share the same instances; a second call reuses
     * them but assigns a freshly built androidInjector.
     */
    override fun inject(app: App) {
        val app = app as App
        app.androidInjector = activityInjector()
        app.appPreferences = authPrefsProvider.get()
        // DoubleCheck.lazy defers the worker factory's construction until the app first asks for
        // it, then keeps that one result.
        app.workerFactory = DoubleCheck.lazy(postHistoryProvider)
        app.foregroundNotifier = foregroundNotifierProvider.get()
        // ServiceModule and AppServices are new holders on each call, filled with the cached
        // instances. The first listProvider.get() here also builds the response handler, tracker
        // and session chains behind it.
        app.authModuleDependencies = ServiceModule(
            listProvider.get(),
            userApiProvider.get(),
            userPreferencesProvider.get(),
            refreshTokenProvider.get(),
            fileProvider.get(),
            contextProvider.get(),
            sessionProvider.get(),
            userRepoProvider.get()
        )
        app.appUpdateModuleDependencies = AppServices(
            sessionProvider.get(),
            fileProvider.get(),
            contextProvider.get(),
            userApiProvider.get(),
            authPrefsProvider.get()
        )
        app.featuresManager = userRepoProvider.get()
        app.appsFlyerManager = trackerProvider.get()
    }

    override fun inject(module: GlideConfigModule) {
        // Assigns the Glide client from glideOkHttpProvider, not okHttpProvider.
        module.okHttpClient = glideOkHttpProvider.get()
    }

    companion object {
        /**
         * Not cached: every call constructs a CacheModule and asks it for the cache maker, using
         * the cached context and Gson. downloaderCreatorProvider calls it once, while
         * logoutHelperProvider and BuilderMembersInjector call it on every get or inject.
         */
        @JvmStatic
        fun provideCacheManager(component: AppComponent): CacheManager {
            val context = component.contextProvider.get()
            val gson = component.gsonProvider.get()
            return CacheModule().getCacheMaker(context, gson)
        }

        @JvmStatic
        fun provideWorkManager(component: AppComponent): WorkManager {
            val context = component.contextProvider.get()
            val workManager = WorkManager.getInstance(context)
            Preconditions.checkNotNullFromProvides(workManager)
            return workManager
        }
    }
}
