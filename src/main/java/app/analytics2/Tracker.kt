/*
 * Describes a tracker by its configuration, name and enabled flag.
 */
package app.analytics2

import com.meldetor.classbuzz.utils.LogTimeScreen as TrackerConfig

interface Tracker {

    val config: TrackerConfig

    val trackerName: String

    val isEnabled: Boolean
}
