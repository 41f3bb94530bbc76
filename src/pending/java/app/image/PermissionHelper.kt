package app.image

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.permission.PermissionDialog
import app.view.addFragment

object PermissionHelper {
    fun ensurePermissions(
        activity: f.d_2,
        requestCode: Int,
        rationalResId: Int,
        permissions: Array<out String>,
    ): Boolean {

        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                var shouldShowRationalDialog = false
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
                    activity.supportFragmentManager.addFragment(
                        itemFragment = permissionDialog,
                        tag = "PermissionDialog",
                    )
                } else {
                    ActivityCompat.requestPermissions(activity, permissions, requestCode)
                }
                return false
            }
        }

        return true
    }
}
