/*
 * Chooses a whole-second step duration for the trim strip and derives a scroll-speed range from
 * it. The step count that fits is floor(maxExtent / pixelStep). The smallest multiplier from 1 to
 * 15 whose product with that count exceeds the normalized duration sets stepDurationMs.
 * interpolate then maps a speed-range value into the duration range.
 */
package app.adapters

import app.range.FloatRange
import app.util.normalize
import app.view.mapRange
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlin.math.min

class TrimStepCalculator(
  maxExtent: Float,
  val pixelStep: Float,
  val durationMs: Long,
  maxDurationMs: Long,

  ) {

  companion object {
    val ONE_MINUTE_MS = TimeUnit.SECONDS.toMillis(60L)
  }

  val candidateMultipliers = (1..15).toList()
  val stepDurationMs: Float
  val scrollSpeed: Float
  val durationRange: FloatRange
  val speedRange: FloatRange

  init {

    fun getStepDurationInMs(videoDurationMs: Float): Float {
      val pixelsPerSecond = videoDurationMs / 1000
      val stepSize = pixelsPerSecond.normalize()
      val maxSteps = floor(maxExtent.toDouble() / pixelStep)
      // Example: maxExtent 300 and pixelStep 10 give maxSteps 30. If stepSize is 45, then 1×30
      // fails and 2×30 = 60 passes, so the step is 2000 ms. When no multiplier passes, 15 is used.
      val optimalStep = candidateMultipliers.firstOrNull {
        it * maxSteps > stepSize
      } ?: candidateMultipliers.last()

      val stepSizeMs = optimalStep * 1000L
      return stepSizeMs.toFloat()
    }
    // The step is chosen from the duration capped at maxDurationMs, but scrollSpeed below divides
    // the uncapped durationMs.
    val videoDurationMs = min(maxDurationMs, durationMs).toFloat()
    stepDurationMs = getStepDurationInMs(videoDurationMs)
    // With durationMs 60000 and a 2000 ms step, scrollSpeed is 30.
    scrollSpeed = (durationMs.toFloat() / stepDurationMs)
    durationRange = FloatRange(durationMs.toFloat())
    speedRange = FloatRange(scrollSpeed * pixelStep)
  }

  fun interpolate(x: Float): Float {
    return mapRange(x, speedRange, durationRange)
  }
}
