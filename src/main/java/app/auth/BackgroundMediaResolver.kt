/*
 * Turns a background media item into a local media id string. It tries a persisted-permission id
 * first, then one built from the MediaStore generation and version, and returns null when neither
 * applies. The device id read from preferences goes into both forms.
 */
package app.auth

import app.image.MediaStoreManager
import app.media.MediaStoreImageLookup
import app.auth.AppContextHolder as PersistedPermissionChecker
import app.post.media.BackgroundMedia
import app.post.media.MediaFile
import com.meldetor.classbuzz.preferences.AppPreferences

class BackgroundMediaResolver(
    private val appPreferences: AppPreferences,
    private val mediaStoreManager: MediaStoreManager,
    private val persistedPermissionChecker: PersistedPermissionChecker,
) {

    fun resolveLocalId(backgroundMedia: BackgroundMedia): String? {
        // Any other BackgroundMedia kind gets no local id.
        if (backgroundMedia !is MediaFile) return null

        val uri = backgroundMedia.url
        val androidId = appPreferences.deviceId!!

        val hasPersistedPermission = persistedPermissionChecker
            .hasPersistedPermission(backgroundMedia.url)
        // With a persisted permission no MediaStore lookup is made; the result has the form
        // "v1;persisted_permissions;<device id>;<uri>".
        if (hasPersistedPermission) {
            val localMediaId = PersistedPermissionLocalId(
                androidId = androidId,
                uri = uri,
            )
            return localMediaId.format()
        }

        // A lookup result without a generation counts as a miss. The pair carries generation first
        // and version second into the id below.
        val mediaEntry = MediaStoreImageLookup(mediaStoreManager)(uri)?.let { info -> info.generation?.let { it to info.version } }
        if (mediaEntry != null) {
            val localMediaId = MediaStoreLocalId(
                androidId = androidId,
                uri = uri,
                generation = mediaEntry.first,
                version = mediaEntry.second,
            )
            return localMediaId.format()
        }
        return null
    }
}
