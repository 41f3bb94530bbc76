package app.featureflags

import app.features.AppFeature
import io.reactivex.Observable as o_2

interface FeatureFlagStore {
    val priority: Int

    fun isEnabled(feature: FeatureFlag): Boolean
    fun observe(feature: FeatureFlag): o_2<Boolean>
    fun supports(feature: AppFeature): Boolean
}
