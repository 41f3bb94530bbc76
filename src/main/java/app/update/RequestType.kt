package app.update

import com.google.android.play.core.install.model.AppUpdateType

/** The kind of app update flow to run (written from its callers). */
enum class RequestType {
    /** An immediate update the user has to take */
    FORCE,
    /** The app's own update screen, when Play cannot run an immediate update */
    FORCE_BACKUP,
    /** A background update the user may install later */
    FLEXIBLE;

    fun toInAppUpdateType(): Int = when (this) {
        FLEXIBLE -> AppUpdateType.FLEXIBLE
        FORCE, FORCE_BACKUP -> AppUpdateType.IMMEDIATE
    }
}
