/*
 * Builds, when invoked, log text naming the screen and the tracker, whose name analytics resolves
 * only at that point.
 */
package app.analytics2

import tracking.TrackerBackend

class TrackScreenMessage(
    private val screenName: String,
    private val analytics: Analytics,
    private val tracker: TrackerBackend,
) : () -> String {
    override operator fun invoke(): String {
        val trackerName = analytics.trackerName(tracker)
        return "Tracking screen: $screenName, " +
            "with tracker=$trackerName)"
    }
}
