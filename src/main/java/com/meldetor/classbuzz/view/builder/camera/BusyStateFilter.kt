/*
 * Predicate over recording states that is true only for PROCESSING and STOPPING; the private
 * constructor leaves one shared instance.
 */
package com.meldetor.classbuzz.view.builder.camera

import com.meldetor.classbuzz.view.builder.camera.VideoState as RecordingState

private class BusyStateFilter
  private constructor() : (RecordingState) -> Boolean {
  override operator fun invoke(state: RecordingState): Boolean =
    state == RecordingState.PROCESSING || state == RecordingState.STOPPING

  companion object {
    val instance: BusyStateFilter = BusyStateFilter()
  }
}
