/*
 * Chooses a Glide memory category from the device's per-app memory class and low-RAM flag. It
 * computes the value on the first call and caches it in the object, so later contexts are ignored.
 */
package app.image2

import android.app.ActivityManager
import android.content.Context
import app.analytics2.logCustomKey
import com.bumptech.glide.MemoryCategory

object NetworkInfoProvider {
    private var cachedCategory: MemoryCategory? = null

    fun getMemoryCategory(context: Context): MemoryCategory {
        if (cachedCategory == null) {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            val memoryClass = activityManager.memoryClass
            val isLowRamDevice = activityManager.isLowRamDevice

            logCustomKey("RAMAmount", "Available RAM: $memoryClass. Is low RAM device?: $isLowRamDevice")

            // Example: a memoryClass of 192 on a normal device gives NORMAL, 256 or more gives
            // HIGH, and a low-RAM device or any value under 128 gives LOW.
            val memoryCategory = if (!isLowRamDevice && memoryClass >= 128) {
                if (memoryClass < 256) {
                    MemoryCategory.NORMAL
                } else {
                    MemoryCategory.HIGH
                }
            } else {
                MemoryCategory.LOW
            }

            cachedCategory = memoryCategory
        }
        return cachedCategory!!
    }
}
