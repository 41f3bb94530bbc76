/*
 * Predicate on camera states that is true for every state except ActiveState.PausedState, the
 * inverse of DefaultPhaseFilter.
 */
package com.meldetor.classbuzz.view.builder.camera

private class NotDefaultPhaseFilter
  private constructor() : (CameraState) -> Boolean {
  override operator fun invoke(phase: CameraState): Boolean =
    phase != CameraState.ActiveState.PausedState

  companion object {
    val instance: NotDefaultPhaseFilter = NotDefaultPhaseFilter()
  }
}
