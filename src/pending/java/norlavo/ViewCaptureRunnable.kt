/*
 * Fills a shared bitmap with an image of the screen and hands it on, then starts a timing task for
 * the capture. On API 26 and up, PixelCopy copies the activity's window into the bitmap and
 * reports to a PixelCopyListener wrapping a BitmapCallback. On older versions, the view is drawn
 * into the bitmap with a Canvas and the callback is called at once. A one-count latch goes to the
 * callback and, with the start time, to a TimingRunnable on its own thread.
 */
package norlavo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Build
import android.view.PixelCopy
import android.view.View
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

class ViewCaptureRunnable(
    private val recorder: SessionRecorder,
    private val view: View,
    private val bitmap: Bitmap,
    private val dimensions: Point,
    private val captureCallback: CaptureCallback
) : Runnable {
    override fun run() {
        val viewReference = recorder.viewReference?.get()
        viewReference?.context

        // Each failure branch below counts the latch down itself, since no callback will run for
        // that capture.
        val countDownLatch = CountDownLatch(1)
        val captureStartTime: Long = System.currentTimeMillis()

        val callback = BitmapCallback(
            bitmap,
            recorder,
            dimensions,
            captureCallback,
            countDownLatch
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val activity: Activity? = recorder.activity.get()
            val window = activity?.window

            if (window != null) {
                val rects = recorder.getRects(view)
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // PixelCopy is asynchronous and its result is delivered on
                        // recorder.handler, so the bitmap may not be filled yet when this returns.
                        PixelCopy.request(
                            window,
                            bitmap, // the bitmap on which to draw the window's contents
                            PixelCopyListener(recorder, callback, bitmap, rects),
                            recorder.handler
                        )
                    }
                } catch (e: Exception) {
                    recorder.logger.error(
                        "Error drawing view for Build.VERSION.SDK_INT: ${Build.VERSION.SDK_INT}",
                        message = e.message ?: "",
                        cause = e.stackTraceToString(),
                    )
                    countDownLatch.countDown()
                }
            } else {
                recorder.logger.error(
                    "Error drawing view for Build.VERSION.SDK_INT: ${Build.VERSION.SDK_INT}",
                    message = "Window is null",
                    cause = "",
                )
                countDownLatch.countDown()
            }
        } else {
            // This path draws on the current thread; setBitmap(null) then detaches the canvas from
            // the bitmap.
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            canvas.setBitmap(null)

            callback(bitmap, recorder.getRects(view))
        }

        // A fresh executor is made per run; shutdown still lets the queued TimingRunnable finish
        // before its thread ends.
        Executors.newSingleThreadExecutor().apply {
            execute(TimingRunnable(countDownLatch, captureStartTime, recorder.thresholdTracker, CaptureType.FRAME))
            shutdown()
        }
    }
}
