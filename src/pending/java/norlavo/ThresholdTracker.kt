/*
 * Holds timing counters for each capture type and the callback to invoke when an average exceeds a
 * limit.
 */
package norlavo

class ThresholdTracker(val onThresholdExceeded: ThresholdCallback) {
    val countsByType: MutableMap<CaptureType, ThresholdCounter> = mutableMapOf()
}
