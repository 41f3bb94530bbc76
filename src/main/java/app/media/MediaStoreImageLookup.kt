/*
 * Looks up an image by content uri in the media store and returns it with its generation and the
 * store version. It returns null when the query gives no cursor or no row. Only the first row is
 * read, and use closes the cursor afterwards. The result has the shape LocalMediaResolver.resolve
 * accepts as its lookup.
 */
package app.media

import android.provider.MediaStore
import app.image.LocalMediaWithStoreInfo
import app.image.MediaItem.ImageOrAnimation as ImageItem
import app.image.MediaStoreManager
import app.image.MediaStoreManager.Companion.getDateModified
import kotlin.io.use

class MediaStoreImageLookup(private val mediaStoreManager: MediaStoreManager) : (String) -> LocalMediaWithStoreInfo<ImageItem>? {
    override fun invoke(uri: String): LocalMediaWithStoreInfo<ImageItem>? {
        return mediaStoreManager.queryUri(
            uri,
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.MediaColumns.GENERATION_MODIFIED,
            )
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                var generationModified: Long? = null
                val generationModifiedIndex =
                    cursor.getColumnIndex(MediaStore.MediaColumns.GENERATION_MODIFIED)
                // getColumnIndex returns -1 when the cursor lacks the column, which leaves
                // generation null instead of throwing.
                if (generationModifiedIndex != -1) {
                    generationModified = cursor.getLong(generationModifiedIndex)
                }
                val dateModifiedMillis = cursor.getDateModified()
                LocalMediaWithStoreInfo(
                    localMedia = ImageItem(dateModifiedMillis, uri),
                    generation = generationModified,
                    version = MediaStore.getVersion(mediaStoreManager.context),
                )
            } else {
                null
            }
        }
    }
}
