/*
 * Reports a screen to the backend it is invoked with, then dispatches a log message carrying the
 * screen's value string.
 */
package app.analytics2

import tracking.TrackerBackend

class TrackScreenAction(
    private val analytics: Analytics,
    private val screen: OriginScreen,
) : (TrackerBackend) -> Unit {
    override operator fun invoke(tracker: TrackerBackend) {
        tracker.trackScreen(screen)
        analytics.dispatcher.dispatch("AppAnalytics", TrackScreenMessage(screen.value, analytics, tracker))
    }
}
