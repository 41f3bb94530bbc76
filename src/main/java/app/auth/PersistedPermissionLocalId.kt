package app.auth

/**
 * Local media id of a content URI the app holds a persisted permission for.
 */
data class PersistedPermissionLocalId(
    override val androidId: String,
    override val uri: String
) : LocalMediaId {
    /**
     * The nullable result means every caller must handle an id string that does not parse.
     */
    companion object {
        /** Reads the id [format] writes (written from its caller LocalMediaResolver). */
        fun parse(localMediaId: String): PersistedPermissionLocalId? = PersistedPermissionParser(localMediaId)
    }
}
