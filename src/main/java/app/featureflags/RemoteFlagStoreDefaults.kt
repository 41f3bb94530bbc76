/*
 * Exposes the shared remote fetch interval; 5 minutes becomes 300 seconds.
 */
package app.featureflags

import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

interface RemoteFlagStoreDefaults: FeatureFlagStore {
    companion object {
        val fetchIntervalSeconds = 5.minutes.toLong(DurationUnit.SECONDS)
    }
}
