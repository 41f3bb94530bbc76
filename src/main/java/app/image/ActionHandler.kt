/*
 * Runs one of three actions, picked by actionKey. Key 0 records a connectivity analytics event
 * from a Boolean param. Key 1 asks the target service to refresh a token. Any other key opens the
 * force-update screen from the target activity. The target is cast separately in each branch, so
 * pairing a key with the wrong target type throws ClassCastException only when invoked.
 */
package app.image

import android.content.Intent
import app.analytics2.Analytics
import com.meldetor.classbuzz.api.service.InterceptorsApiService
import com.meldetor.classbuzz.constants.AppConstants
import com.meldetor.classbuzz.view.appupdate.ForceUpdateActivity
import com.meldetor.classbuzz.view.main.MainActivity

class ActionHandler(
    private val target: Any,
    private val actionKey: Int,
) : (Any?) -> Any? {
    override fun invoke(param: Any?) = when (actionKey) {

        0 -> when {
            // A null or non-Boolean param throws here; true records network_connected and false
            // records network_down.
            param as Boolean -> {
                val networkMonitor = target as NetworkStatusManager
                networkMonitor.analytics.track(
                    Analytics.Category.CONNECTIVITY,
                    "network_connected",
                )
            }

            else -> {
                val networkMonitor = target as NetworkStatusManager
                networkMonitor.analytics.track(
                    Analytics.Category.CONNECTIVITY,
                    "network_down",
                )
            }
        }

        // The service call's result becomes invoke's return value, and param must be a non-null
        // String.
        1 -> (target as InterceptorsApiService).refreshToken(
            refreshToken = param as String,
            clientId = AppConstants.clientId.value,
            clientSecret = AppConstants.clientSecret.value,
            grantType = "refresh_token",
        )

        else -> {
            val activity = target as MainActivity
            val intent = Intent(activity, ForceUpdateActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes the existing task, so the force-update screen is
            // left as its only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            // Passing zero for both animations turns off the transition.
            activity.overridePendingTransition(0, 0)
        }
    }
}
