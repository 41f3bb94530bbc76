/*
 * Sealed set of video commands, so a when over them can be exhaustive; only LoadVideo and SeekTo
 * carry data.
 */
package com.meldetor.classbuzz.view.builder.canvas.video

sealed class VideoAction {
    data class LoadVideo(val videoId: String, val url: String) : VideoAction()
    object PlayPause : VideoAction()
    object ToggleMute : VideoAction()
    object Pause : VideoAction()
    object Stop : VideoAction()
    data class SeekTo(val positionMs: Long) : VideoAction()
}
