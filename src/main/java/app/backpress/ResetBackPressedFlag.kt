package app.backpress

import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity

/**
 * Written from its callers (MaintenanceActivity.onBackPressed): clears the "back pressed once" flag after the delay.
 */
class ResetBackPressedFlag(private val activity: MaintenanceActivity) : Runnable {
    override fun run() {
        activity.backPressedOnce = false
    }
}
