/*
 * Identifies a frame by URL and microsecond time. The retriever is left out of equality and
 * hashing, so Glide keys built from frames match regardless of retriever.
 */
package app.image2

import android.media.MediaMetadataRetriever

data class VideoFrame(
    val url: String?,
    val frameAtUs: Long,
    val mediaMetadataRetriever: MediaMetadataRetriever?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoFrame) return false
        if (url != other.url) return false
        return frameAtUs == other.frameAtUs
    }

    override fun hashCode(): Int {
        var result = frameAtUs.toInt() * 31
        result = result + (url?.hashCode() ?: 0)
        return result
    }
}
