/*
 * Possible stages of video recording, including idle, recording and stopping.
 */
package com.meldetor.classbuzz.view.builder.camera

enum class VideoState {
    PROCESSING,
    STOPPING,
    STOPPED,
    RECORDING,
    IDLE
}
