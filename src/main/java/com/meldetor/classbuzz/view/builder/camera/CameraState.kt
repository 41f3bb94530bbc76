/*
 * Describes what the camera UI may do in each state through flag queries. ReadyState allows
 * photos, video and camera switching. Both ActiveState states forbid switching and report
 * previewing. PausedState is locked and refuses any capture. StoppingState is busy and refuses
 * photos, but still reports that video recording is allowed.
 */
package com.meldetor.classbuzz.view.builder.camera

internal sealed class CameraState {

    abstract fun isPreviewing(): Boolean

    abstract fun isCameraBusy(): Boolean

    abstract fun canRecordVideo(): Boolean

    abstract fun canTakePhoto(): Boolean

    abstract fun canSwitchCamera(): Boolean

    abstract fun isLocked(): Boolean

    object ReadyState : CameraState() {
        override fun isPreviewing() = false

        override fun isCameraBusy() = false

        override fun canRecordVideo() = true

        override fun canTakePhoto() = true

        override fun canSwitchCamera() = true

        override fun isLocked() = false
    }

    sealed class ActiveState : CameraState() {
        override fun isPreviewing() = isRecording

        override fun canSwitchCamera() = false

        /**
         * Always true, so isPreviewing returns true for every ActiveState.
         */
        protected val isRecording: Boolean = true

        object PausedState : ActiveState() {
            override fun canRecordVideo() = false

            override fun isCameraBusy() = false

            override fun canTakePhoto() = false

            override fun isLocked() = true
        }

        object StoppingState : ActiveState() {
            override fun canRecordVideo() = true

            override fun isCameraBusy() = true

            override fun canTakePhoto() = false

            override fun isLocked() = false
        }
    }

}
