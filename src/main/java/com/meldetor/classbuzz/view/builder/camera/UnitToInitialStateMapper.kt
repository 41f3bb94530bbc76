/*
 * Maps any Unit event to CameraUiState.ReadyState, ignoring its input.
 */
package com.meldetor.classbuzz.view.builder.camera

object UnitToInitialStateMapper : (Unit) -> CameraUiState {
    override fun invoke(it: Unit) = CameraUiState.ReadyState
}
