package com.meldetor.classbuzz.view.builder.camera

import capture.RecordingState

private class StopStateToPhase
  private constructor() : (RecordingState) -> CameraState.ActiveState {
  override operator fun invoke(state: RecordingState): CameraState.ActiveState =
    when (state) {
      RecordingState.STOPPED -> CameraState.ActiveState.StoppingState.instance
      else -> CameraState.ActiveState.PausedState.instance
    }

  companion object {
    val instance: StopStateToPhase = StopStateToPhase()
  }
}
