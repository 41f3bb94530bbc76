package app.featureflags

import android.content.Context
import app.features.AppFeature
import logging.AppLogger as ZumbaLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the flag stores and answers each flag from the supporting store with the lowest priority
 * value.
 */
class FeatureFlagRegistry(val firebaseRemoteConfig: FirebaseRemoteConfig, private val zumbaLogger: ZumbaLogger) {
    lateinit var remoteStore: SharedPrefsFeatureFlags
    /**
     * Copy-on-write so lookups can iterate while init rebuilds the list; a second init call clears
     * and replaces every store.
     */
    val stores : MutableList<FeatureFlagStore> = CopyOnWriteArrayList()

    // Among the stores that support the feature, the one with the lowest priority value wins.
    private fun findStore(feature: AppFeature): FeatureFlagStore? =
        stores
            .filter { it.supports(feature) }
            .minByOrNull { it.priority }

    /** The runtime store the debug menu reads and writes. */
    val debugFeatureFlagProvider: SharedPrefsFeatureFlags get() = remoteStore

    /**
     * Sets up the flag stores from [config] (written from its caller App): the remote store (where Firebase config is
     * used), in debug builds the runtime store, and the local store answering from the release flags.
     */
    fun init(context: Context, config: FeatureFlagsConfig) {
        // Created even when it is not added to stores, because debugFeatureFlagProvider returns
        // it; reading that getter before init throws.
        remoteStore = SharedPrefsFeatureFlags(context)
        stores.clear()
        if (!config.isDebugBuild || config.enableFirebaseConfigInDebug) {
            val remoteConfig = config.remoteFeatureFlagsConfig
            stores.add(
                RemoteFeatureFlagStore(
                    remoteConfig.hasFeaturePredicate,
                    remoteConfig.defaultFlagValues,
                    zumbaLogger,
                    remoteConfig.minimumFetchIntervalSeconds,
                    RemoteConfigProvider(this)
                )
            )
        }
        if (config.isDebugBuild) stores.add(remoteStore)
        stores.add(LocalFeatureFlagStore(config.releaseFeatureFlagConfig.isFeatureEnabledInStore))
    }

    /**
     * The local store supports every flag, so after init the defaultValue fallback is never
     * reached; before init, stores is empty and it always is.
     */
    fun isEnabled(feature: AppFeature): Boolean =
        findStore(feature)?.isEnabled(feature) ?: feature.defaultValue

    /**
     * Same lookup as isEnabled; the fallback emits one value and completes.
     */
    fun observeFeature(feature: AppFeature): Observable<Boolean> =
        findStore(feature)?.observe(feature) ?: Observable.just(feature.defaultValue)
}
