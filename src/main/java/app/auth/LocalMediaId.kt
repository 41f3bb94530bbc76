package app.auth

/**
 * Sealed, so the when in format stays exhaustive; a new subtype also needs a parser.
 */
sealed interface LocalMediaId {
    val androidId: String
    val uri: String
}

/**
 * The text form of a local media id, as PersistedPermissionParser / MediaStoreIdParser read it
 * (written from its callers BackgroundMediaResolver and LocalMediaResolver).
 */
fun LocalMediaId.format(): String = when (this) {
    is PersistedPermissionLocalId -> "v1;persisted_permissions;$androidId;$uri"
    is MediaStoreLocalId -> "v1;media_store;$androidId;$uri;$generation;$version"
}
