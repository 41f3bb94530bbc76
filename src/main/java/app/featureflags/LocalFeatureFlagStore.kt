package app.featureflags

import app.features.AppFeature
import io.reactivex.Observable

/**
 * Flag store answering from a predicate over the flag; supports every feature.
 */
internal class LocalFeatureFlagStore(
    private val featureEnabledPredicate: (FeatureFlag) -> Boolean,
    ): FeatureFlagStore {
    override fun isEnabled(feature: FeatureFlag): Boolean = featureEnabledPredicate(feature)

    override fun supports(feature: AppFeature): Boolean = true

    /**
     * Emits the current answer once and completes; later changes are never pushed.
     */
    override fun observe(feature: FeatureFlag): Observable<Boolean> = Observable.just(isEnabled(feature))

    /**
     * Highest value, so it answers only when the remote store does not support the flag.
     */
    override val priority: Int = 3
}
