/*
 * A GIF drawable that avoids a blocking seek when the requested time still falls in the frame
 * shown last. Frame durations are read once, lazily, and then used to map a time to a frame index.
 */
package com.meldetor.classbuzz.postcreator.gif

import java.io.File
import java.io.IOException

import pl.droidsonroids.gif.GifDrawable

/**
 * GifDrawable that seeks only when the frame for the requested time differs from the last one.
 */
class FasterGifDrawable @Throws(IOException::class) constructor(file: File) : GifDrawable(file) {
  companion object {
    private const val NO_FRAME_DURATION = -1
  }

  private val gifDuration by lazy {
    duration
  }

  private val framesCount by lazy {
    numberOfFrames
  }

  private val frameDurations by lazy {
    mutableMapOf<Int, Int>().also {
      for (i in 0 until framesCount) {
        it[i] = getFrameDuration(i)
      }
    }
  }
  private var recentFrame: Int = -1

  fun seekToIfNeeded(timeMs: Long) {
    val frameIndexForTime = getFrameIndexForTime(timeMs)
    // The seek happens when there is no earlier frame, when no frame matches, or when the frame
    // changed. Example: frames of 100 and 100 ms, with calls at 20 then 60, seek only once.
    if (recentFrame < 0 || frameIndexForTime < 0 || recentFrame != frameIndexForTime) {
      seekToBlocking(timeMs.toInt() % gifDuration)
    }
    recentFrame = frameIndexForTime
  }

  private fun getFrameIndexForTime(currentTimeMs: Long): Int {
    var currentDuration = 0
    // Times wrap over the GIF length, so 250 ms in a 200 ms GIF maps to 50 ms, which is frame 0.
    val time = currentTimeMs % gifDuration
    for (i in 0 until framesCount) {
      currentDuration += frameDurations.getValue(i)
      if (currentDuration > time) {
        return i
      }
    }
    // -1 is returned if the summed frame durations never pass the time, and this forces a seek on
    // the next call.
    return NO_FRAME_DURATION
  }
}
