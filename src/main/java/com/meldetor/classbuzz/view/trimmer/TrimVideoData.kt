/*
 * Serializable pairing of a video to trim with its too-long flag.
 */
package com.meldetor.classbuzz.view.trimmer

import java.io.Serializable

data class TrimVideoData(
        val videoToTrim: VideoToTrim,
        val isVideoTooLong: Boolean = false
) : Serializable
