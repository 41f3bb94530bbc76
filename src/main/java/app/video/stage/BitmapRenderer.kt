/*
 * Contract for a source that supplies a Bitmap for each presentation time in microseconds.
 */
package app.video.stage

import android.graphics.Bitmap

interface BitmapRenderer {
    fun isReady(): Boolean
    fun getFrame(presentationTimeUs: Long): Bitmap
    fun isEmpty(): Boolean
    fun clear()
}
