/*
 * Turns an optional duration into display text: an empty result gives an empty string, and a value
 * goes through DateFormats.formatDuration, so 90 is passed as 90000 milliseconds.
 */
package com.meldetor.classbuzz.view.builder.camera

import app.image.DateFormats
import java.util.concurrent.TimeUnit
import result.BackgroundValue
import result.EmptyResult
import result.Result

private class DurationTextMapper
  private constructor() : (Result<Long>) -> String {
  // The value is in seconds; the formatter takes milliseconds.
  override operator fun invoke(duration: Result<Long>): String = when (duration) {
    is EmptyResult -> ""
    is BackgroundValue -> DateFormats.formatDuration(TimeUnit.SECONDS.toMillis(duration.value))
  }

  companion object {
    val instance: DurationTextMapper = DurationTextMapper()
  }
}
