/*
 * Turns a stored local media id back into a media object, but only on the device that created it,
 * and returns null when any check fails. resolve parses the id, then requires the stored device id
 * to equal the id's android id. It then finds the uri through the caller's lookup and, for media
 * store ids, requires a matching store version and generation. Only after all that does it hand
 * the item to convert. Lookup and convert are passed per call, so one resolver serves any
 * MediaItem and BackgroundMedia pair.
 */
package app.media

import app.auth.BackgroundMediaResolver
import app.image.LocalMediaWithStoreInfo
import app.image.MediaItem
import app.image.MediaStoreManager
import app.post.media.BackgroundMedia
import app.view.logInfo as logDebug
import app.view.logInfo
import com.meldetor.classbuzz.api.model.MediaOrigin
import app.auth.MediaStoreLocalId
import app.auth.PersistedPermissionLocalId
import com.meldetor.classbuzz.preferences.AppPreferences

class LocalMediaResolver(
    val mediaStoreManager: MediaStoreManager,
    val appPreferences: AppPreferences,
    val mediaLocalIdManager: BackgroundMediaResolver,
) {
    fun <T : MediaItem, R : BackgroundMedia> resolve(
        localId: String?,
        origin: MediaOrigin?,
        lookup: (String) -> LocalMediaWithStoreInfo<T>?,
        convert: (T) -> R,
    ): R? {
        // Only media picked on an Android device with a local id can be resolved
        if (origin != MediaOrigin.ANDROID || localId == null) {
            return null
        }
        // Persisted-permission parsing is tried first; firstNotNullOfOrNull stops at the first
        // non-null result, so an id both parsers accept is treated as persisted-permission.
        val parser = run {
            listOf(
                PersistedPermissionLocalId.Companion::parse,
                MediaStoreLocalId.Companion::parse,
            ).firstNotNullOfOrNull { parser -> parser(localId) }
        } ?: run {
            logDebug("LocalMediaProvider", "Can't parse this localID format.")

            return null
        }
        //check device that uploaded this background
        if (appPreferences.deviceId == null || appPreferences.deviceId != parser.androidId) {
            // Also reached when no device id is stored, so nothing resolves until one is set.
            logDebug("LocalMediaProvider", "Current device is different from original device. Cannot resolve")
            return null
        }

        val localMedia = lookup(parser.uri)
            ?: run {
                logDebug("LocalMediaProvider", "Local media not found")
                return null
            }

        // For MediaStoreLocalId, enforce version and generation check.
        if (parser is MediaStoreLocalId) {
            // If version differs, or if the found generation is null, or if generations don't match -> fail.
            if (localMedia.version != parser.version || localMedia.generation == null || localMedia.generation != parser.generation) {
                // A null generation always fails here, so media without a store generation can
                // never match a media store id.
                logInfo(
                    "LocalMediaProvider",
                    "Local media version or generation mismatch: ${localMedia.version} != ${parser.version} or ${localMedia.generation} != ${parser.generation}"
                )
                return null
            }
        }

        // Persisted-permission ids skip the version check and reach convert once the lookup finds
        // the uri.
        return convert(localMedia.localMedia)
            .also { logDebug("LocalMediaProvider", "Resolved local media to $it") }
    }
}
