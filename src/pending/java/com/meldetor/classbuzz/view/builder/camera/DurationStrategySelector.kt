/*
 * Picks a strategy result by duration: 61 calls forLongDuration, while 60, zero and negatives call
 * forShortDuration.
 */
package com.meldetor.classbuzz.view.builder.camera

private class DurationStrategySelector(private val strategy: CameraContract.DurationStrategy) : (Long) -> Any {
  override operator fun invoke(duration: Long): Any {
    // Durations above 60 take the long-duration branch.
    return if (duration > 60L) strategy.forLongDuration() else strategy.forShortDuration()
  }
}
