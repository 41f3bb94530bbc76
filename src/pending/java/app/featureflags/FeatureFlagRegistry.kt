package app.featureflags

import app.features.AppFeature
import app.logging.ZumbaLogger
import remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable as o_2
import java.util.concurrent.CopyOnWriteArrayList

class FeatureFlagRegistry(val firebaseRemoteConfig: FirebaseRemoteConfig, private val zumbaLogger: ZumbaLogger) {
    lateinit var remoteStore: SharedPrefsFeatureFlags
    val stores : MutableList<FeatureFlagStore> = CopyOnWriteArrayList()

    // Among the stores that support the feature, the one with the lowest priority value wins.
    private fun findStore(feature: AppFeature): FeatureFlagStore? =
        stores
            .filter { it.supports(feature) }
            .minByOrNull { it.priority }

    fun observeFeature(feature: AppFeature): o_2<Boolean> =
        findStore(feature)?.observe(feature) ?: o_2.just(feature.defaultValue)
}
