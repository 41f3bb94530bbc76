/*
 * Sends one categorized event with its properties to the backend it is invoked with, then
 * dispatches a TrackEventMessage that is handed the same properties map.
 */
package app.analytics2

import tracking.TrackerBackend

class TrackEventAction(
    private val category: Analytics.AnalyticsCategory,
    private val eventName: String,
    private val properties: LinkedHashMap<String, Any>,
    private val analytics: Analytics,
) : (TrackerBackend) -> Unit {
    override operator fun invoke(tracker: TrackerBackend) {
        tracker.trackEvent(category, eventName, properties)
        analytics.dispatcher.dispatch("AppAnalytics", TrackEventMessage(eventName, properties, category, analytics, tracker))
    }
}
