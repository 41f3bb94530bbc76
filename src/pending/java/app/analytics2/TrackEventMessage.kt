/*
 * Renders, when invoked, a tracked event as name, properties, category and tracker name, with the
 * tracker name looked up from analytics at render time.
 */
package app.analytics2

import tracking.TrackerBackend

class TrackEventMessage(
    private val eventName: String,
    private val properties: Map<String, Any>,
    private val category: Analytics.AnalyticsCategory,
    private val analytics: Analytics,
    private val tracker: TrackerBackend,
) : () -> String {
    override operator fun invoke(): String {
        val trackerName = analytics.trackerName(tracker)
        return "Tracking event: " + "Event(name='$eventName', properties=$properties, category=$category, tracker=" +
            "$trackerName)"
    }
}
