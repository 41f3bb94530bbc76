/*
 * Tells whether the app runs in its main process by comparing this process's name, found via
 * ActivityManager, with the package name.
 */
package com.meldetor.classbuzz.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.meldetor.classbuzz.App

object ProcessUtils {

    fun isInMainProcess(application: App): Boolean {
        val processName = getProcessName(application)
        // An unknown name is treated as the main process.
        return processName == null || processName == application.packageName
    }

    private fun getProcessName(context: Context): String? {
        val myPid = Process.myPid()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?

        activityManager?.runningAppProcesses?.filter {
            it.pid == myPid
        }?.forEach {
            // Returns the first process whose pid matches; null if none matches or the manager or
            // list is missing.
            return it.processName
        }
        return null
    }
}
