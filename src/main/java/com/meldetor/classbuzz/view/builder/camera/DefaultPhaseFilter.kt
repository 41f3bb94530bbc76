/*
 * Predicate on camera states that is true only for ActiveState.PausedState; NotDefaultPhaseFilter
 * is its exact inverse.
 */
package com.meldetor.classbuzz.view.builder.camera

private class DefaultPhaseFilter
  private constructor() : (CameraState) -> Boolean {
  override operator fun invoke(state: CameraState): Boolean =
    state == CameraState.ActiveState.PausedState

  companion object {
    val instance: DefaultPhaseFilter = DefaultPhaseFilter()
  }
}
