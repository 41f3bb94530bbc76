/*
 * Serializable description of a video to trim: source uri, duration, dimensions and optional
 * starting trim.
 */
package com.meldetor.classbuzz.view.trimmer

import com.meldetor.classbuzz.view.builder.TrimData
import java.io.Serializable

data class VideoToTrim(
        val uri: String,
        val durationMs: Long,
        val width: Int,
        val height: Int,
        val initialTrim: TrimData? = null
) : Serializable
