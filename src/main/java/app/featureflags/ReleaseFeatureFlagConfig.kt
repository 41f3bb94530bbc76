/*
 * Wraps the predicate the local store uses to answer each flag, with equality based on that
 * predicate alone.
 */
package app.featureflags

class ReleaseFeatureFlagConfig (
    val isFeatureEnabledInStore: (FeatureFlag) -> Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ReleaseFeatureFlagConfig) return false

        // Plain lambdas compare by identity here, so two separately written but identical lambdas
        // make the configs unequal.
        if (isFeatureEnabledInStore != other.isFeatureEnabledInStore) return false

        return true
    }

    override fun hashCode(): Int {
        var hashingResult = isFeatureEnabledInStore.hashCode()
        return hashingResult
    }

    override fun toString(): String {
        return "ReleaseFeatureFlagConfig(isFeatureEnabledInStore=${isFeatureEnabledInStore})"
    }


}
