/*
 * Serializable video id, duration and size; data-class equality compares all four fields.
 */
package com.meldetor.classbuzz.view.builder.canvas.video

import java.io.Serializable

data class VideoMeta(
    val videoId: String,
    val durationMs: Long,
    val width: Int,
    val height: Int
) : Serializable
