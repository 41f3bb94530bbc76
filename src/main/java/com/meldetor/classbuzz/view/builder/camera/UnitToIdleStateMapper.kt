/*
 * Maps any Unit event to the default idle camera UI state.
 */
package com.meldetor.classbuzz.view.builder.camera

object UnitToIdleStateMapper : (Unit) -> CameraUiState {
    override fun invoke(it: Unit) = CameraUiState.IdleState.Default
}
