/*
 * Produces, when invoked, log text with the user properties and the tracker name that analytics
 * resolves at that moment.
 */
package app.analytics2

import tracking.TrackerBackend

class SetUserPropertiesMessage(
    private val userProperties: Map<String, Any>,
    private val analytics: Analytics,
    private val tracker: TrackerBackend,
) : () -> String {
    override operator fun invoke(): String {
        val trackerName = analytics.trackerName(tracker)
        return "Setting user properties: $userProperties " +
                "for tracker $trackerName"
    }
}
