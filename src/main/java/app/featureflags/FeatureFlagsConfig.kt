/*
 * Bundles the remote and release flag settings with two debug switches, and gives value equality
 * over all four.
 */
package app.featureflags

class FeatureFlagsConfig (
    val remoteFeatureFlagsConfig: RemoteFeatureFlagsConfig,
    val releaseFeatureFlagConfig: ReleaseFeatureFlagConfig,
) {
    /**
     * Both debug switches are false for every instance, so the registry always adds the remote
     * store and leaves the runtime store out.
     */
    val isDebugBuild = false

    val enableFirebaseConfigInDebug = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FeatureFlagsConfig) return false

        if (isDebugBuild != other.isDebugBuild) return false
        if (enableFirebaseConfigInDebug != other.enableFirebaseConfigInDebug) return false
        if (remoteFeatureFlagsConfig != other.remoteFeatureFlagsConfig) return false
        if (releaseFeatureFlagConfig != other.releaseFeatureFlagConfig) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses 1231 for true and 1237 for false, as Java's Boolean.hashCode does; with both
        // switches false the first two steps give 1237*31+1237 = 39584.
        var hashingResult = if (isDebugBuild) 1231 else 1237
        hashingResult = hashingResult * 31 + if (enableFirebaseConfigInDebug) 1231 else 1237
        hashingResult = hashingResult * 31 + remoteFeatureFlagsConfig.hashCode()
        hashingResult = hashingResult * 31 + releaseFeatureFlagConfig.hashCode()
        return hashingResult
    }

    override fun toString(): String {
        return "FeaturesFlagsConfig(isDebugBuild=${isDebugBuild}, enableFirebaseConfigInDebug=$enableFirebaseConfigInDebug, remoteFeatureFlagsConfig=$remoteFeatureFlagsConfig, releaseFeatureFlagConfig=$releaseFeatureFlagConfig)"
    }
}
