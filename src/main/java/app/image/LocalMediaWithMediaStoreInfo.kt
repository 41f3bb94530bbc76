/*
 * Pairs a media item with a generation, which may be null, and a version string.
 */
package app.image

data class LocalMediaWithMediaStoreInfo<T : MediaItem>(
    val localMedia: T,
    val generation: Long?,
    val version: String,
)
