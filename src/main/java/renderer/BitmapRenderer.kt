package renderer

import android.graphics.Bitmap

/** Draws a post frame as a bitmap (written from its callers AbstractPostRenderer, BitmapBackgroundPost). */
interface BitmapRenderer {
    fun render(timestamp: Long): Bitmap
    fun clear()
    fun isVideo(): Boolean
    val isStatic: Boolean
}
