/*
 * Wraps Build.VERSION.SDK_INT comparisons against fixed platform levels so callers can choose code
 * paths by API level.
 */
package com.meldetor.classbuzz.utils

import android.os.Build

object VersionUtils {

    fun isAtLeastLollipop() : Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }

    fun isLollipop() : Boolean {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
    }

    fun isAtLeastOreo2(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
    }
}
