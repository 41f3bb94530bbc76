/*
 * Runs off the capturing thread to time one capture and update the running average for its capture
 * type. It notifies the tracker when that average goes above 500 ms.
 */
package norlavo

import java.util.concurrent.CountDownLatch

class TimingRunnable(
    private val latch: CountDownLatch,
    private val startTime: Long,
    private val thresholdTracker: ThresholdTracker,
    private val captureType: CaptureType
) : Runnable {
    override fun run() {
        // Blocks this thread until the latch reaches zero. The same latch is passed to
        // BitmapCallback, so the measured duration covers the whole capture.
        latch.await()

        val endTime: Long = System.currentTimeMillis()
        val duration: Long = endTime - startTime
        val calculationMap: MutableMap<CaptureType, ThresholdCounter> = thresholdTracker.countsByType

        val captureTiming: ThresholdCounter = calculationMap[captureType] ?: ThresholdCounter()
        captureTiming.count++
        captureTiming.total += duration
        // Integer average over all captures of this type. For example, count 2 and total 1200 give
        // 600, which exceeds 500 and triggers the notification.
        val averageTime = captureTiming.total / captureTiming.count
        if (averageTime > 500) {
            // If over 500ms average we notify the callback
            thresholdTracker.onThresholdExceeded(500)
        }

        // A counter created above is stored only here, after the threshold check.
        calculationMap[captureType] = captureTiming
    }
}
