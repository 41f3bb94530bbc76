package app.auth

import android.content.Context

/**
 * Holds a Context so callers can query the app's persisted URI grants without passing the Context
 * around.
 */
class AppContextHolder(val context: Context) {

    /** Whether the app holds a persisted read permission for [uri] (written from its caller: BackgroundMediaResolver). */
    fun hasPersistedPermission(uri: String): Boolean =
        context.contentResolver.persistedUriPermissions.any { it.uri.toString() == uri && it.isReadPermission }
}
