/*
 * Turns each in-app update callback of AppUpdateAnalytics into one named Firebase Analytics event,
 * with the call's arguments as event parameters; each instance gets the FirebaseAnalytics instance
 * for its context once and logs every event through it.
 */
package appupdate

import analytics.AppUpdateAnalytics
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Written from its callers (app.update's interactor, combiner and install listener): the in-app update events as Firebase Analytics events. */
class AppUpdateEventsTracker(context: Context) : AppUpdateAnalytics {

    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun trackUpdateStarted(isForced: Boolean) =
        analytics.logEvent("app_update_started", Bundle().apply { putBoolean("forced", isForced) })

    /**
     * Takes no arguments, so the event is sent with an empty Bundle.
     */
    override fun trackUpdateInstalled() =
        analytics.logEvent("app_update_installed", Bundle())

    /**
     * The error code is passed on unchanged as an int parameter.
     */
    override fun trackUpdateFailed(errorCode: Int) =
        analytics.logEvent("app_update_failed", Bundle().apply { putInt("error_code", errorCode) })

    override fun trackUpdateInfoFailed(googlePlayServicesAvailability: Int, isUnexpected: Boolean) =
        analytics.logEvent("app_update_info_failed", Bundle().apply {
            putInt("play_services_availability", googlePlayServicesAvailability)
            putBoolean("unexpected", isUnexpected)
        })
}
