/*
 * Commands the camera video flow can be asked to perform.
 */
package com.meldetor.classbuzz.view.builder.camera

enum class VideoAction {
    START,
    STOP,
    REBOOT,
    SET_UP
}
