/*
 * Maps a recording state to an active camera phase: only STOPPED becomes StoppingState, and every
 * other value, IDLE included, falls to PausedState.
 */
package com.meldetor.classbuzz.view.builder.camera

import com.meldetor.classbuzz.view.builder.camera.VideoState as RecordingState

private class StopStateToPhase
  private constructor() : (RecordingState) -> CameraState.ActiveState {
  override operator fun invoke(state: RecordingState): CameraState.ActiveState =
    when (state) {
      RecordingState.STOPPED -> CameraState.ActiveState.StoppingState
      else -> CameraState.ActiveState.PausedState
    }

  companion object {
    val instance: StopStateToPhase = StopStateToPhase()
  }
}
