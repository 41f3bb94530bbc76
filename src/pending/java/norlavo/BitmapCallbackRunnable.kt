/*
 * Wraps a bitmap callback so it can be posted to a handler. run passes the bitmap and rects to it
 * unchanged.
 */
package norlavo

import android.graphics.Bitmap
import android.graphics.Rect

internal class BitmapCallbackRunnable(
    private val callback: BitmapCallback,
    private val bitmap: Bitmap,
    private val rects: MutableList<Rect>
) : Runnable {
    override fun run() {
        callback(bitmap, rects)
    }
}
