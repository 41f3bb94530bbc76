/*
 * Answers build-type and device questions from BuildConfig and android.os.Build, and reads the
 * app's own PackageInfo for its version code and name. The build-type checks compare BUILD_TYPE
 * against the three constants. Because isStaging and isDebuggable are fixed to false, the combined
 * checks reduce to isRelease and isDebug.
 */
package com.meldetor.classbuzz.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.meldetor.classbuzz.BuildConfig
import java.util.Locale

object BuildConfigUtils {
    private const val DEBUG = "debug"
    private const val RELEASE = "release"
    private const val RELEASE_DEBUG = "releaseDebug"

    /**
     * Both "debug" and "releaseDebug" count as debug. Any other build type name is neither debug
     * nor release.
     */
    fun isDebug() = BuildConfig.BUILD_TYPE == DEBUG || BuildConfig.BUILD_TYPE == RELEASE_DEBUG
    fun isRelease() = BuildConfig.BUILD_TYPE == RELEASE
    fun isStaging() = false
    fun isReleaseOrStaging() = isRelease() || isStaging()
    fun isDebugOrStaging() = isDebug() || isStaging()
    fun isDebuggable() = false
    fun getAppVersionCode(context: Context): Int = getPackageInfo(context).versionCode
    fun getAppVersionName(context: Context): String = getPackageInfo(context).versionName!!

    /**
     * Upper-casing first means "Meizu" or "meizu" also match.
     */
    fun isMeizu() = Build.MANUFACTURER?.uppercase() == "MEIZU"

    fun deviceName() = String.format(Locale.getDefault(),
            "%s %s (%s)",
            Build.MANUFACTURER,
            Build.MODEL,
            Build.DEVICE)

    fun osVersion() = String.format(Locale.getDefault(),
            "Android %s (build %s)",
            Build.VERSION.RELEASE,
            Build.VERSION.INCREMENTAL)

    /**
     * The checked NameNotFoundException is wrapped in a RuntimeException, so the version getters
     * above throw instead of returning a default.
     */
    fun getPackageInfo(context: Context): PackageInfo {
        try {
            return context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("Could not find package name.", e)
        }
    }
}
