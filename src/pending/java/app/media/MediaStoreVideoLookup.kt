package app.media

import android.provider.MediaStore
import app.image.LocalMediaWithStoreInfo
import app.image.MediaItem.VideoItem
import app.image.MediaStoreManager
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
                val durationMillis =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION))
                val dateModifiedMillis = MediaStoreManager.getDateModified(cursor)
                var generationModified: Long? = null
                val generationModifiedIndex =
                    cursor.getColumnIndex(MediaStore.MediaColumns.GENERATION_MODIFIED)
                if (generationModifiedIndex != -1) {
                    generationModified = cursor.getLong(generationModifiedIndex)
                }
                LocalMediaWithStoreInfo(
                    localMedia = VideoItem(dateModifiedMillis, durationMillis, uri),
                    generation = generationModified,
                    version = MediaStore.getVersion(mediaStoreManager.context),
                )
            } else {
                null
            }
        }
    }
}
