/*
 * Produces, when invoked, log text with the super properties and the tracker name that analytics
 * resolves at that moment.
 */
package app.analytics2

import tracking.TrackerBackend

class SetSuperPropertiesMessage(
    private val superProperties: Map<String, Any>,
    private val analytics: Analytics,
    private val tracker: TrackerBackend,
) : () -> String {
    override operator fun invoke(): String {
        val trackerName = analytics.trackerName(tracker)
        return "Setting super properties: $superProperties " +
                "for tracker $trackerName"
    }
}
