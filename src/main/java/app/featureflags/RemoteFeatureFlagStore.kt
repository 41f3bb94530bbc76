/*
 * Serves flags from Firebase Remote Config. Construction installs the defaults and fetch settings
 * and starts one fetch-and-activate; an activation that reports true emits on a subject that makes
 * observers re-read. With priority 1 it wins over the other stores for every feature its predicate
 * supports.
 */
package app.featureflags

import app.features.AppFeature
import logging.AppLogger as ZumbaLogger
import app.ixradex.refreshObservableOn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class RemoteFeatureFlagStore(
    private val hasFeaturePredicate: (FeatureFlag) -> Boolean,
    private val defaultFlagValues: Map<String, Boolean>,
    private val logger: ZumbaLogger,
    private val minFetchIntervalMillis: Long,
    remoteConfigProvider: () -> FirebaseRemoteConfig,
): FeatureFlagStore, RemoteFlagStoreDefaults {
    private val updates: PublishSubject<Unit> = PublishSubject.create()

    private val remoteConfig = remoteConfigProvider().apply {
        setDefaultsAsync(defaultFlagValues)
        // The interval goes to setMinimumFetchIntervalInSeconds, so it counts seconds; the
        // registry passes 300.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(minFetchIntervalMillis)
            .build()
        setConfigSettingsAsync(configSettings)

        fetchAndActivate().addOnCompleteListener {
            if (!it.isSuccessful) {
                logger.error("FeatureFlag", "Remote Config update failed", it.exception)
            } else if (it.result) {
                updates.onNext(Unit)
            }
        }
    }

    override val priority: Int = 1

    /**
     * distinctUntilChanged keeps an activation that leaves this key unchanged from emitting a
     * repeat value.
     */
    override fun observe(feature: FeatureFlag): Observable<Boolean> {
        return Observable
            .fromCallable { isEnabled(feature) }
            .refreshObservableOn(updates)
            .distinctUntilChanged()
    }

    override fun isEnabled(feature: FeatureFlag): Boolean {
        // Keys missing remotely fall back to the map given to setDefaultsAsync.
        return remoteConfig.getBoolean(feature.key)
    }

    override fun supports(feature: AppFeature): Boolean =
        hasFeaturePredicate(feature)
}
