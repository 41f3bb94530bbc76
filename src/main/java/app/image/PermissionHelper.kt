/*
 * Checks that an activity holds every listed permission; if one is missing, it starts a single
 * request flow and returns false. If the platform says a rationale should be shown for any listed
 * permission, it shows a PermissionDialog carrying the message resource, the request code and the
 * full permission list. Otherwise it asks the system directly. A return of true means all
 * permissions were already granted.
 */
package app.image

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AppCompatActivity
import com.meldetor.classbuzz.extensions.addAllowingstateLoss
import com.meldetor.classbuzz.view.permission.PermissionDialog

object PermissionHelper {
    fun ensurePermissions(
        activity: AppCompatActivity,
        requestCode: Int,
        rationalResId: Int,
        permissions: Array<out String>,
    ): Boolean {

        // Stops at the first missing permission, and the dialog or request that follows covers the
        // whole array, including entries that are already granted.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                var shouldShowRationalDialog = false
                // One permission needing a rationale is enough to send the whole request through
                // the dialog.
                for (permissionToRequest in permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            permissionToRequest
                        )
                    ) {
                        shouldShowRationalDialog = true
                        break
                    }
                }
                if (shouldShowRationalDialog) {
                    val permissionsList = arrayListOf<String>().apply {
                        permissions.toCollection(this)
                    }
                    val permissionDialog = PermissionDialog()
                    permissionDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 2132017441)
                    val arguments = Bundle().apply {
                        putSerializable("message_argument", rationalResId)
                        putSerializable("request_code_argument", requestCode)
                        putStringArrayList("permissions_argument", permissionsList)
                    }
                    permissionDialog.arguments = arguments
                    activity.supportFragmentManager.addAllowingstateLoss(
                        fragment = permissionDialog,
                        tag = "PermissionDialog",
                    )
                } else {
                    // The outcome arrives later through the activity's permission result callback,
                    // matched by requestCode.
                    ActivityCompat.requestPermissions(activity, permissions, requestCode)
                }
                // Here false means a request is pending, not that the user refused.
                return false
            }
        }

        return true
    }
}
