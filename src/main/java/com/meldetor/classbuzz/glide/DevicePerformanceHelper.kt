/*
 * Sorts the device into a RamAmount tier and caches the result in a process-wide singleton field,
 * so the work runs only on the first call. The tier comes from the ActivityManager memory class in
 * MB and its low-RAM flag. Each computation is also logged.
 */
package com.meldetor.classbuzz.glide

import android.app.ActivityManager
import android.content.Context
import android.content.Context.ACTIVITY_SERVICE

import com.meldetor.classbuzz.analytics.FirebaseLogger

object DevicePerformanceHelper {

    /**
     * Stays null until the first ramAmount call fills it.
     */
    private var availableRamAmount: RamAmount? = null

    fun ramAmount(context: Context): RamAmount {
        if(availableRamAmount == null) {
            availableRamAmount = getRamAmount(context)
        }
        return availableRamAmount!!
    }

    private fun getRamAmount(context: Context): RamAmount {
        val activityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val amountInMb = activityManager.memoryClass
        val isLowRamDevice = activityManager.isLowRamDevice
        FirebaseLogger.logRamAmount(amountInMb, isLowRamDevice)
        // A low-RAM device is always Small. Otherwise a memory class below Medium's minimum is
        // also Small, one from Medium's minimum up to Large's minimum is Medium, and anything
        // higher is Large.
        return if (!isLowRamDevice && amountInMb >= RamAmount.Medium.minimumAmount) {
            if (amountInMb < RamAmount.Large.minimumAmount)
                RamAmount.Medium
            else
                RamAmount.Large
        } else {
            RamAmount.Small
        }
    }
}
