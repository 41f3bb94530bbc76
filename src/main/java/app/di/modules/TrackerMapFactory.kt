package app.di.modules

import app.analytics3.FirebaseAnalyticsTracker
import app.analytics3.MixpanelTracker
import tracking.SprigTracker
import tracking.AnalyticsProvider
import dagger.internal.Factory as ComponentFactory
import javax.inject.Provider as Lazy

class TrackerMapFactory(
    private val module: GmsMeasurementFactory,
    private val firebaseTrackerProvider: Lazy<FirebaseAnalyticsTracker>,
    private val mixpanelTrackerProvider: Lazy<MixpanelTracker>,
    private val sprigTrackerProvider: Lazy<SprigTracker>,
) : ComponentFactory<Map<AnalyticsProvider, Any>> {
    override fun get(): Map<AnalyticsProvider, Any> =
        mutableMapOf(
            AnalyticsProvider.Firebase to firebaseTrackerProvider.get(),
            AnalyticsProvider.Mixpanel to mixpanelTrackerProvider.get(),
            AnalyticsProvider.Sprig to sprigTrackerProvider.get(),
        )
}
