package com.meldetor.classbuzz.view.builder.camera

/**
 * State of the camera screen's controls (written from its callers: CameraFragment, UnitToInitialStateMapper,
 * UnitToIdleStateMapper, FragmentAction); the six flags of each state are those of [CameraState]'s table.
 */
sealed class CameraUiState(
    val isLocked: Boolean,
    val isPreviewing: Boolean,
    val canSwitchCamera: Boolean,
    val isCameraBusy: Boolean,
    val canTakePhoto: Boolean,
    val canRecordVideo: Boolean
) {

    /** Photo mode (CameraState.ReadyState). */
    object ReadyState : CameraUiState(false, false, true, false, true, true)

    /** A video is being recorded (CameraState.ActiveState.PausedState). */
    object ActiveState : CameraUiState(true, true, false, false, false, false)

    sealed class IdleState(
        isLocked: Boolean,
        isPreviewing: Boolean,
        canSwitchCamera: Boolean,
        isCameraBusy: Boolean,
        canTakePhoto: Boolean,
        canRecordVideo: Boolean
    ) : CameraUiState(isLocked, isPreviewing, canSwitchCamera, isCameraBusy, canTakePhoto, canRecordVideo) {

        /** Video mode, not recording (CameraState.ActiveState.StoppingState). */
        object Default : IdleState(false, true, false, true, false, true)
    }
}
