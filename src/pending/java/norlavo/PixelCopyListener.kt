/*
 * Receives the result of a PixelCopy request. On success it posts the bitmap and rects to the
 * front of the recorder's handler queue, so the callback runs ahead of work already queued.
 */
package norlavo

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.PixelCopy

class PixelCopyListener(
    private val recorder: SessionRecorder,
    private val callback: BitmapCallback,
    private val bitmap: Bitmap,
    private val rects: MutableList<Rect>
) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(copyResult: Int) {
        // Any other result code posts nothing, so the callback is not invoked for that frame.
        if (copyResult == PixelCopy.SUCCESS) {
            recorder.handler.postAtFrontOfQueue(
                BitmapCallbackRunnable(
                    callback,
                    bitmap,
                    rects
                )
            )
        }
    }
}
