/*
 * Checks whether Google Play services is usable on this device and reports the outcome through a
 * callback. The error path receives the raw result code, and the success path receives no value.
 */
package app.network

import android.app.Activity
import app.view.logException
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.meldetor.classbuzz.view.main.MainActivity

/**
 * Google Play Services helper class.
 */
class PlayServicesHelper(activity: MainActivity, callback: PlayServicesCallback) {

  private val activity: Activity = activity

  private val callback: PlayServicesCallback = callback

  private val apiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()

  fun checkPlayServices() {
    val resultCode = apiAvailability.isGooglePlayServicesAvailable(
      activity,
      GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
    )
    // Logs the code through logException with a null throwable on every check, not only when the
    // check fails.
    logException(TAG, "Play services result code after user action: $resultCode", null)
    // Any code other than SUCCESS goes to onPlayServicesError, with no separate handling for codes
    // the user could resolve.
    if (ConnectionResult.SUCCESS != resultCode) {
      callback.onPlayServicesError(resultCode)
    } else {
      callback.onPlayServicesAvailable()
    }
  }

  companion object {
    private const val TAG = "PlayServicesHelper"
  }
}
