/*
 * Looks up a video by content uri in the media store and returns it with its duration, modified
 * date, generation and the current store version. It returns null when the query gives no cursor
 * or no matching row, and use closes the cursor afterwards.
 */
package app.media

import android.provider.MediaStore
import app.image.LocalMediaWithStoreInfo
import app.image.MediaItem.Video as VideoItem
import app.image.MediaStoreManager
import app.image.MediaStoreManager.Companion.getDateModified
import kotlin.io.use

class MediaStoreVideoLookup(private val mediaStoreManager: MediaStoreManager) : (String) -> LocalMediaWithStoreInfo<VideoItem>? {
    override fun invoke(uri: String): LocalMediaWithStoreInfo<VideoItem>? {
        return mediaStoreManager.queryUri(
            uri,
            arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.VideoColumns.DURATION,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.MediaColumns.GENERATION_MODIFIED,
            )
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                // Duration uses getColumnIndexOrThrow, so a cursor without that column throws.
                // This differs from the optional generation column read below.
                val durationMillis =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION))
                val dateModifiedMillis = cursor.getDateModified()
                var generationModified: Long? = null
                val generationModifiedIndex =
                    cursor.getColumnIndex(MediaStore.MediaColumns.GENERATION_MODIFIED)
                if (generationModifiedIndex != -1) {
                    generationModified = cursor.getLong(generationModifiedIndex)
                }
                // The generation stays null if its column is absent, which makes a media store id
                // check fail in the resolver.
                LocalMediaWithStoreInfo(
                    localMedia = VideoItem(dateModifiedMillis, uri, durationMillis),
                    generation = generationModified,
                    version = MediaStore.getVersion(mediaStoreManager.context),
                )
            } else {
                null
            }
        }
    }
}
