/*
 * Maps each camera screen state to the controls it shows, so the UI reads one object instead of
 * branching on the mode. Photo stands alone. Video splits into Recording and Stopped, which share
 * its settings that hide the photo trigger and show the record control.
 */
package com.meldetor.classbuzz.view.builder.camera

sealed class CameraViewMode {

    abstract val backBtnVisibility: Boolean

    abstract val switchCameraVisibility: Boolean

    abstract val switchToVideoVisibility: Boolean

    abstract val switchToPhotoVisibility: Boolean

    abstract val takePhotoVisibility: Boolean

    abstract val recordVideoVisibility: Boolean

    abstract val flashVisibility: Boolean

    abstract val isVideoButtonActivated: Boolean

    object Photo : CameraViewMode() {
        override val backBtnVisibility = true
        override val switchCameraVisibility = true
        override val switchToVideoVisibility = true
        override val switchToPhotoVisibility = false
        override val takePhotoVisibility = true
        override val recordVideoVisibility = false
        override val flashVisibility = true
        override val isVideoButtonActivated = false
    }

    /**
     * Both video states hide the photo trigger and show the record control; only the remaining
     * flags differ between them.
     */
    sealed class Video : CameraViewMode() {
        override val takePhotoVisibility = false
        override val recordVideoVisibility = true

        /**
         * While recording, every control except the record button is hidden, and that button shows
         * as activated, so the camera, mode and flash controls are out of reach mid-take.
         */
        object Recording : Video() {
            override val backBtnVisibility = false
            override val switchCameraVisibility = false
            override val switchToVideoVisibility = false
            override val switchToPhotoVisibility = false
            override val flashVisibility = false
            override val isVideoButtonActivated = true
        }

        object Stopped : Video() {
            override val backBtnVisibility = true
            override val switchCameraVisibility = true
            override val switchToVideoVisibility = false
            override val switchToPhotoVisibility = true
            override val flashVisibility = true
            override val isVideoButtonActivated = false
        }
    }
}
