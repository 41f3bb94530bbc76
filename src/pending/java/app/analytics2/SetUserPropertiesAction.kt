/*
 * Sets user properties on the backend it is invoked with; the AppAnalytics message is dispatched
 * only after that call returns.
 */
package app.analytics2

import tracking.TrackerBackend

class SetUserPropertiesAction(
    private val properties: Map<String, Any>,
    private val analytics: Analytics,
) : (TrackerBackend) -> Unit {
    override operator fun invoke(tracker: TrackerBackend) {
        tracker.setUserProperties(properties)
        analytics.dispatcher.dispatch("AppAnalytics",
            SetUserPropertiesMessage(properties, analytics, tracker)
        )
    }
}
