/*
 * Carries what the remote store needs: which features it answers for and the defaults installed in
 * Firebase, plus a fetch interval, with value equality over all three.
 */
package app.featureflags

class RemoteFeatureFlagsConfig (
    val hasFeaturePredicate: (FeatureFlag) -> Boolean,
    val defaultFlagValues: Map<String, Boolean>,
) {
    /**
     * This is the same 300 seconds for every instance, so this field never makes two configs
     * differ.
     */
    val minimumFetchIntervalSeconds = RemoteFlagStoreDefaults.fetchIntervalSeconds

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RemoteFeatureFlagsConfig) return false

        // The predicate compares by the function object's own equals, not by behaviour.
        if (hasFeaturePredicate != other.hasFeaturePredicate) return false
        if (defaultFlagValues != other.defaultFlagValues) return false
        if (minimumFetchIntervalSeconds != other.minimumFetchIntervalSeconds) return false

        return true
    }

    override fun hashCode(): Int {
        var hashingResult = hasFeaturePredicate.hashCode()
        hashingResult = hashingResult * 31 + defaultFlagValues.hashCode()
        hashingResult = hashingResult * 31 + minimumFetchIntervalSeconds.hashCode()
        return hashingResult
    }

    override fun toString(): String {
        return "RemoteFeatureFlagsConfig(hasFeaturePredicate=${hasFeaturePredicate}, defaultFlagValues=${defaultFlagValues}, minimumFetchIntervalSeconds=${minimumFetchIntervalSeconds})"
    }


}
