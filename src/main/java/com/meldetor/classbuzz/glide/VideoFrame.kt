/*
 * Identifies one video frame by URL and timestamp, and may carry a MediaMetadataRetriever that
 * equality and hashing ignore.
 */
package com.meldetor.classbuzz.glide

import android.media.MediaMetadataRetriever

data class VideoFrame(
    val url: String?,
    val frameAtUs: Long = -1L,
    val mediaMetadataRetriever: MediaMetadataRetriever? = null
) {
    override fun hashCode(): Int {
        // Only url and frameAtUs feed the hash, matching the fields that equals compares.
        var hashCode = frameAtUs.toInt() * 31
        return hashCode + (url?.hashCode() ?: 0)
    }
    
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is VideoFrame -> false
            url != other.url -> false
            frameAtUs != other.frameAtUs -> false
            else -> true
        }
    }
}
