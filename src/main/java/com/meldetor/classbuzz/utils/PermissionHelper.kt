/*
 * Decides whether a set of runtime permissions is already granted and, if not, starts a request,
 * either through the system prompt or through a PermissionDialog carrying an explanation text.
 * Callers get false while a request is pending and must read the outcome in their own permission
 * result callback for the same request code, where arePermissionsGranted checks the result array.
 */
package com.meldetor.classbuzz.utils

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.meldetor.classbuzz.extensions.addAllowingstateLoss
import com.meldetor.classbuzz.view.permission.PermissionDialog

object PermissionHelper {

    /**
     * Returns true only when every permission is granted; if any one is missing, the whole array
     * is requested again and false is returned.
     */
    fun checkPermissions(activity: AppCompatActivity, requestCode: Int, explanationTextId: Int, permissions: Array<String>): Boolean {
        return if (permissions.any { !hasPermission(activity, it) }) {
            requestPermissions(activity, requestCode, permissions, explanationTextId)
            false
        } else {
            true
        }
    }

    private fun requestPermissions(activity: AppCompatActivity, requestCode: Int, permissions: Array<String>, explanationTextId: Int) {
        // One permission needing a rationale is enough to route the whole array through the
        // explanation dialog.
        val shouldShowRationale = permissions.any {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
        if (shouldShowRationale) {
            val permissionList = permissions.toCollection(ArrayList())
            // State loss is allowed so the dialog can still be added if the activity has already
            // saved its state.
            activity.supportFragmentManager.addAllowingstateLoss(
                    PermissionDialog.newInstance(explanationTextId, requestCode, permissionList),
                    "PermissionDialog")
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    /**
     * An empty results array counts as granted, because all returns true on no elements.
     */
    fun arePermissionsGranted(grantResults: IntArray): Boolean {
        return grantResults.all { it == PERMISSION_GRANTED }
    }

    fun arePermissionsGranted(grantResults: List<Int>): Boolean {
        return grantResults.all { it == PERMISSION_GRANTED }
    }

    /**
     * Throws IllegalStateException naming the permission when it is missing.
     */
    fun assertPermissionGranted(context: Context, permission: String) {
        if (!hasPermission(context, permission)) {
            throw IllegalStateException("$permission permission is required")
        }
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PERMISSION_GRANTED
    }
}
