/*
 * Describes a local image or video, with a duration for videos, by URI string and modification
 * timestamp, and is Java-serializable.
 */
package com.meldetor.classbuzz.utils

import java.io.Serializable

sealed class LocalMedia : Serializable {
    abstract val modifyDate: Long
    abstract val uri: String

    data class Image(override val modifyDate: Long, override val uri: String) : LocalMedia(), Serializable
    data class Video(override val modifyDate: Long, override val uri: String, val durationMs: Long) : LocalMedia(), Serializable
}
