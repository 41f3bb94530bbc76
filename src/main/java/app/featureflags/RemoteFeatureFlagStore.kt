package app.featureflags

import app.features.AppFeature
import logging.AppLogger as ZumbaLogger
import app.ixradex.refreshObservableOn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.Observable as o_2
import io.reactivex.subjects.PublishSubject as a_2

internal class RemoteFeatureFlagStore(
    private val hasFeaturePredicate: (FeatureFlag) -> Boolean,
    private val defaultFlagValues: Map<String, Boolean>,
    private val logger: ZumbaLogger,
    private val minFetchIntervalMillis: Long,
    remoteConfigProvider: () -> FirebaseRemoteConfig,
): FeatureFlagStore, RemoteFlagStoreDefaults {
    private val updates: a_2<Unit> = a_2.create()

    private val remoteConfig = remoteConfigProvider().apply {
        setDefaultsAsync(defaultFlagValues)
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

    override fun observe(feature: FeatureFlag): o_2<Boolean> {
        return o_2
            .fromCallable { isEnabled(feature) }
            .refreshObservableOn(updates)
            .distinctUntilChanged()
    }

    override fun isEnabled(feature: FeatureFlag): Boolean {
        return remoteConfig.getBoolean(feature.key)
    }

    override fun supports(feature: AppFeature): Boolean =
        hasFeaturePredicate(feature)
}
