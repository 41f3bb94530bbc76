package app.auth

/**
 * Local media id of a content URI the app holds a persisted permission for.
 */
data class PersistedPermissionLocalId(
    override val androidId: String,
    override val uri: String
) : LocalMediaId {
    companion object
}
