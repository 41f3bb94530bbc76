/*
 * Predicate on recording states that is true for every state except IDLE; the companion holds its
 * single shared instance.
 */
package com.meldetor.classbuzz.view.builder.camera

import com.meldetor.classbuzz.view.builder.camera.VideoState as RecordingState

private class NotIdleFilter
  private constructor() : (RecordingState) -> Boolean {
  override operator fun invoke(state: RecordingState): Boolean = state != RecordingState.IDLE

  companion object {
    val instance: NotIdleFilter = NotIdleFilter()
  }
}
