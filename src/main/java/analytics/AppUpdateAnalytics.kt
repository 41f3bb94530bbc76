package analytics

/** Analytics events of the in-app update flow (written from its callers in app.update). */
interface AppUpdateAnalytics {
    fun trackUpdateStarted(isForced: Boolean)
    fun trackUpdateInstalled()
    fun trackUpdateFailed(errorCode: Int)
    fun trackUpdateInfoFailed(googlePlayServicesAvailability: Int, isUnexpected: Boolean)
}
