package app.analytics2

import config.TrackerConfig

interface Tracker {

    val config: TrackerConfig

    val trackerName: String

    val isEnabled: Boolean
}
