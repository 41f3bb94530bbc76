package app.auth

/**
 * Equal only when all four fields match.
 */
data class MediaStoreLocalId(
    override val androidId: String,
    override val uri: String,
    val generation: Long,
    val version: String,
) : LocalMediaId {
    companion object {
        /** Reads the id [format] writes (written from its caller LocalMediaResolver). */
        fun parse(localMediaId: String): MediaStoreLocalId? = MediaStoreIdParser(localMediaId)
    }
}
