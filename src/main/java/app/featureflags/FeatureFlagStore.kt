/*
 * Contract for a flag source; the registry picks, among the stores supporting a feature, the one
 * with the lowest priority.
 */
package app.featureflags

import app.features.AppFeature
import io.reactivex.Observable

interface FeatureFlagStore {
    val priority: Int

    fun isEnabled(feature: FeatureFlag): Boolean
    fun observe(feature: FeatureFlag): Observable<Boolean>
    fun supports(feature: AppFeature): Boolean
}
