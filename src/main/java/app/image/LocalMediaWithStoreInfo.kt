package app.image

/** A media store item with the store's generation and version it was read at (written from its callers: LocalMediaResolver, MediaStore*Lookup). */
data class LocalMediaWithStoreInfo<T : MediaItem>(
    val localMedia: T,
    val generation: Long?,
    val version: String,
)
