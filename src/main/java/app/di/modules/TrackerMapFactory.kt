/*
 * Gathers the Firebase, Mixpanel and Sprig trackers into one map keyed by AnalyticsProvider, so
 * callers can look up a tracker by provider.
 */
package app.di.modules

import app.analytics3.FirebaseAnalyticsTracker
import app.analytics3.MixpanelTracker
import tracking.SprigTracker
import tracking.AnalyticsProvider
import dagger.internal.Factory
import javax.inject.Provider

class TrackerMapFactory(
    private val module: GmsMeasurementFactory,
    private val firebaseTrackerProvider: Provider<FirebaseAnalyticsTracker>,
    private val mixpanelTrackerProvider: Provider<MixpanelTracker>,
    private val sprigTrackerProvider: Provider<SprigTracker>,
) : Factory<Map<AnalyticsProvider, Any>> {
    /**
     * mutableMapOf keeps insertion order: Firebase, then Mixpanel, then Sprig. Values are typed
     * Any and need a cast. Each call asks all three providers again and builds a new map.
     */
    override fun get(): Map<AnalyticsProvider, Any> =
        mutableMapOf(
            AnalyticsProvider.Firebase to firebaseTrackerProvider.get(),
            AnalyticsProvider.Mixpanel to mixpanelTrackerProvider.get(),
            AnalyticsProvider.Sprig to sprigTrackerProvider.get(),
        )
}
