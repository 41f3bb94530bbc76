/*
 * Checks whether Google Play services is usable and reports the outcome to a PlayServicesCallback.
 * User-resolvable errors open the library's error dialog instead of calling back at once;
 * cancelling that dialog re-checks through checkPlayServicesFinalResult. logFatalError writes the
 * installed and required Play services versions to Crashlytics.
 */
package com.meldetor.classbuzz.shared

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.meldetor.classbuzz.dagger.ForActivity
import com.meldetor.classbuzz.extensions.logToCrashlytics

import javax.inject.Inject

class PlayServicesHelper @Inject constructor(@ForActivity private val activity: Activity,
                                             private val callback: PlayServicesCallback) {

  companion object {
    const val TAG = "PlayServicesHelper"
    /**
     * Request code the error dialog uses when it starts its resolution.
     */
    const val REQUEST_CODE_PLAY_SERVICES_CHECK = 2934
  }

  private val apiAvailability = GoogleApiAvailability.getInstance()

  fun checkPlayServices() {
    val resultCode = apiAvailability.isGooglePlayServicesAvailable(activity)
    if (resultCode != ConnectionResult.SUCCESS) {
      logToCrashlytics(TAG, "Play services error with code: $resultCode", null)
      // No callback fires on this branch; the outcome is reported later, once the dialog is
      // cancelled or checkPlayServicesFinalResult is called.
      if (apiAvailability.isUserResolvableError(resultCode)) {
        showErrorDialog(resultCode)
      } else {
        // An updating service that the user cannot resolve is reported apart from other errors.
        if (resultCode == ConnectionResult.SERVICE_UPDATING) {
          callback.onPlayServicesUpdating()
        } else {
          callback.onPlayServicesError(resultCode)
        }
      }
    } else {
      callback.onPlayServicesVersionCorrect()
    }
  }

  private fun showErrorDialog(code: Int) {
    apiAvailability.showErrorDialogFragment(activity, code, REQUEST_CODE_PLAY_SERVICES_CHECK,
        DialogInterface.OnCancelListener { dialog ->
          checkPlayServicesFinalResult()
          dialog?.dismiss()
        })
  }

  /**
   * Unlike checkPlayServices, every non-success code here, SERVICE_UPDATING included, is reported
   * as an error with no dialog.
   */
  fun checkPlayServicesFinalResult() {
    val resultCode = apiAvailability.isGooglePlayServicesAvailable(activity)
    logToCrashlytics(TAG, "Play services result code after user action: $resultCode", null)
    if (resultCode != ConnectionResult.SUCCESS) {
      callback.onPlayServicesError(resultCode)
    } else {
      callback.onPlayServicesVersionCorrect()
    }
  }

  fun logFatalError(resultCode: Int) {
    var minRequiredVersion: Int? = null
    var versionCode: Int? = null
    try {
      minRequiredVersion = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
      // The lookup throws NameNotFoundException when Play services is not installed, and the catch
      // then logs -1 as the version.
      versionCode = activity.packageManager.getPackageInfo("com.google.android.gms", 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
      // Play services package is not installed
      versionCode = -1
    } finally {
      logToCrashlytics(TAG, "Closing app because failed to handle play services " +
          "with error: $resultCode. " +
          "Current play services version: $versionCode " +
          "minRequiredVersion: $minRequiredVersion", null)
    }
  }
}
