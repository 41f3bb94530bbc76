/*
 * Prepares the app process: a lazily built AppComponent is returned from applicationInjector, and
 * the @Inject fields are then read in onCreate to start image, feature-flag, attribution,
 * messaging and lifecycle services one after another. All of that startup runs only when
 * isMainProcess says so, so other processes of the app skip it. WorkManager reads its
 * configuration from this class, and the worker factory is resolved only at that point.
 */
package com.meldetor.classbuzz

import android.app.ActivityManager
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration
import appupdate.AppInjectorHolder
import app.tracking.AppsFlyerDeepLinkListener
import app.tracking.AppsFlyerManager
import app.tracking.ConsentDeniedEvent
import app.tracking.ConsentGrantedEvent
import app.util.HashUtil
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import com.cloudinary.android.MediaManager
import com.meldetor.classbuzz.constants.AppConstants
import com.meldetor.classbuzz.preferences.AppPreferences
import com.meldetor.classbuzz.utils.ForegroundNotifier
import com.meldetor.classbuzz.dagger.modules.ApiServiceModule
import app.injection.AppComponent
import app.injection.AppInjector
import app.injection.AppServices
import app.injection.ServiceModule as AuthModuleDependencies
import auth.ProvidersModule
import app.featureflags.FeatureFlagRegistry
import app.featureflags.FeatureFlagsConfig
import app.featureflags.ReleaseFeatureFlagConfig
import app.featureflags.RemoteFeatureFlagsConfig
import app.features.AppFeature
import dagger.Lazy
import app.injection.InjectingApplication
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.analytics2.logCustomKey
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.VectorEnabledTintResources as i0_2
import com.meldetor.classbuzz.dagger.modules.AppModule
import app.di.modules.GmsMeasurementFactory
import com.meldetor.classbuzz.dagger.modules.GlideDaggerModule
import app.di.modules.NetworkModule
import app.di.modules.GmsServiceModule
import com.meldetor.classbuzz.dagger.modules.SchedulersModule
import app.core.FragmentFactory
import app.core.RxErrorHandler
import app.core.TokenFragmentFactory
import workers.AppWorkerFactory

class App : InjectingApplication(), Configuration.Provider {

    /**
     * Every lateinit field here is read in onCreate only after super.onCreate(); reading one that
     * is still unset throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Wrapped in Lazy, so the factory and its dependencies are built only when
     * workManagerConfiguration is read, not during injection.
     */
    @Inject
    lateinit var workerFactory: Lazy<AppWorkerFactory>

    @Inject
    lateinit var foregroundNotifier: ForegroundNotifier

    @Inject
    lateinit var authModuleDependencies: AuthModuleDependencies

    @Inject
    lateinit var appUpdateModuleDependencies: AppServices

    @Inject
    lateinit var featuresManager: FeatureFlagRegistry

    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    /**
     * Built on first access, which comes through applicationInjector; the application itself is
     * passed as the last argument.
     */
    private val appComponent: AppComponent by lazy {
        AppComponent(
            GmsMeasurementFactory(),
            AppModule(),
            ApiServiceModule(),
            SchedulersModule(),
            NetworkModule(),
            GlideDaggerModule(),
            ProvidersModule(),
            GmsServiceModule(),
            this
        )
    }

    /**
     * Each read builds a new Configuration around the one factory instance that Lazy hands back.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory.get()).build()

    override fun onCreate() {
        super.onCreate();
        if (isMainProcess()) {
            MediaManager.init(this) // ImageLoader's Cloudinary URLs; the cloud is the manifest's CLOUDINARY_URL
            appPreferences.setDeviceId()
            logCustomKey(
                "Locale",
                Locale.getDefault().toString(),
            )

            // Installs a global handler for errors RxJava cannot deliver to a subscriber, such as
            // those raised after disposal, which would otherwise go to the thread's uncaught
            // handler.
            RxJavaPlugins.setErrorHandler(RxErrorHandler()::invoke)
            HashUtil.init(
                authModuleDependencies,
                FragmentFactory.instance,
                TokenFragmentFactory.instance
            )
            AppInjectorHolder.setAppUpdateModuleDependencies(appUpdateModuleDependencies)

            with(featuresManager) {
                // The when has no else branch, so a new AppFeature entry fails to compile until it
                // gets a default here; currently every key defaults to false.
                val flagDefaultMap = AppFeature.entries.associate {
                    when (it) {
                        AppFeature.SHOW_CIRCL_COLORS -> it.key to false
                        AppFeature.SHOW_CIRCL_POST_OPTION -> it.key to false
                        AppFeature.SIGN_IN_WITH_GOOGLE -> it.key to false
                        AppFeature.SIGN_IN_WITH_FACEBOOK -> it.key to false
                        AppFeature.SIGN_IN_WITH_APPLE -> it.key to false
                    }
                }
                // The predicate returns BuildConfig.DEBUG, so it yields true only in debug builds.
                val remoteFeatureFlagsConfig = RemoteFeatureFlagsConfig(
                    hasFeaturePredicate = { BuildConfig.DEBUG },
                    defaultFlagValues = flagDefaultMap
                )
                val flagConfig = FeatureFlagsConfig(
                    remoteFeatureFlagsConfig = remoteFeatureFlagsConfig,
                    releaseFeatureFlagConfig = ReleaseFeatureFlagConfig(
                        isFeatureEnabledInStore = AppFeature::isReleaseFeature
                    )
                )
                // Inside with(featuresManager), init is the registry's own method, given the
                // application and the combined flag config.
                init(this@App, flagConfig)
            }
            //Appsflyer
            appsFlyerManager.run {
                AppsFlyerLib.getInstance().run {
                    setDebugLog(debug)
                    // Registered before init, with a deep link wait of 15 seconds, which TimeUnit
                    // turns into 15000 ms.
                    subscribeForDeepLink(
                        AppsFlyerDeepLinkListener(appsFlyerManager),
                        TimeUnit.SECONDS.toMillis(15L)
                    )
                    // Inside this run, init resolves to AppsFlyerLib.init, with no conversion
                    // listener.
                    init(appsFlyerApiKey.value, null, context)
                }
                // The stored ads consent picks one of two complete setups: GDPR consent data,
                // partner sharing filter and anonymization are always set together.
                if (consentSettings.adsConsent) {
                    logger.log("AppsFlyer", ConsentGrantedEvent)
                    AppsFlyerLib.getInstance().run {
                        setConsentData(
                            AppsFlyerConsent.forGDPRUser(true, true)
                        )
                        // With no arguments no partner is filtered, while "all" in the other
                        // branch blocks data sharing with every partner.
                        setSharingFilterForPartners()
                        anonymizeUser(false)
                    }
                    consentSettings.adsConsent = true
                } else {
                    logger.log("AppsFlyer", ConsentDeniedEvent)
                    AppsFlyerLib.getInstance().run {
                        setConsentData(
                            AppsFlyerConsent.forGDPRUser(false, false)
                        )
                        setSharingFilterForPartners("all")
                        anonymizeUser(true)
                    }
                    consentSettings.adsConsent = false
                }

                // Called after consent, filter and anonymization are applied, so the tracking
                // session starts with them in place.
                AppsFlyerLib.getInstance().start(context)
            }

            //Iterable
            val iterableApiKey = AppConstants.iterable.value as String
            // Lets the SDK handle links with the app's classbuzz scheme.
            val iterableConfig = IterableConfig.Builder()
                .setAllowedProtocols(listOf("classbuzz").toTypedArray())
                .build()
            // The key is cast with as, so a non-String value throws ClassCastException here during
            // startup.
            IterableApi.initialize(this, iterableApiKey, iterableConfig)

            //Foreground notifier
            ProcessLifecycleOwner.get().lifecycle.addObserver(foregroundNotifier)

            // Touches these classes so their static state is initialized at startup
            AppCompatDelegate.getDefaultNightMode()
            i0_2.shouldBeUsed()
        }
    }

    // Unknown process names are treated as the main process
    private fun isMainProcess(): Boolean {
        // Matches this process by pid among the processes ActivityManager reports.
        val myPid = android.os.Process.myPid()
        val processName = (getSystemService(ACTIVITY_SERVICE) as? ActivityManager)
                ?.runningAppProcesses
                ?.filter { it.pid == myPid }
                ?.firstOrNull()
                ?.processName
        // A secondary process such as packageName plus ":worker" gives false; a null service, a
        // null list or no pid match gives true.
        return processName == null || processName == packageName
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext so the base context exists, and before onCreate so
        // classes from secondary dex files can load during startup.
        MultiDex.install(this)
    }

    /**
     * The first call builds appComponent; later calls return the same instance.
     */
    public override fun applicationInjector(): AppInjector = appComponent

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
