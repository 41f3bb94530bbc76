/*
 * Applies super properties to the backend it is invoked with, then dispatches a describing message
 * to the analytics dispatcher under AppAnalytics.
 */
package app.analytics2

import tracking.TrackerBackend

class SetSuperPropertiesAction(
    private val properties: Map<String, Any>,
    private val analytics: Analytics,
) : (TrackerBackend) -> Unit {
    override operator fun invoke(tracker: TrackerBackend) {
        tracker.setSuperProperties(properties)
        analytics.dispatcher.dispatch("AppAnalytics",
            SetSuperPropertiesMessage(properties, analytics, tracker)
        )
    }
}
