/*
 * Parses "v1;persisted_permissions;<device id>;<uri>" into a PersistedPermissionLocalId. It needs
 * exactly four fields and that prefix, and returns null otherwise; a semicolon inside the uri also
 * fails the count.
 */
package app.auth

internal object PersistedPermissionParser {
    operator fun invoke(localMediaId: String): PersistedPermissionLocalId? {
        val args = localMediaId.split(";")
        if (args.size != 4) {
            return null
        }

        val (version, type, androidId, uri) = args
        if (version != "v1" || type != "persisted_permissions") {
            return null
        }
        return PersistedPermissionLocalId(androidId = androidId, uri = uri)
    }
}
