package app.background

import android.graphics.Bitmap

/** Class storing clip and bitmap metrics. */
class ClipMetrics(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val padding: Int,
) {
    /**
     * Stays null until a bitmap is assigned, so readers must handle null.
     */
    @JvmField
    var bitmap: Bitmap? = null
}
