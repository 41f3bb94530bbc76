/*
 * A serializable closed set of media kinds: images or animations, and videos. All share a URI
 * string and a modification date, and only videos carry a duration.
 */
package app.image

import java.io.Serializable

sealed class MediaItem : Serializable {
    abstract val uri: String
    abstract val modifyDate: Long

    data class ImageOrAnimation(
            override val modifyDate: Long,
            override val uri: String,
        ) : MediaItem()

    data class Video(
        override val modifyDate: Long,
        override val uri: String,
        val durationMs: Long,
    ) : MediaItem()
}
