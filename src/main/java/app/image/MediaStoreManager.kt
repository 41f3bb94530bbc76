/*
 * Reads the device's shared images and videos from MediaStore into MediaItem values. It also
 * offers helpers for a video's duration, raw URI queries and a cursor's modification date.
 * listMedia runs the image and video queries separately, merges the results and re-sorts them by
 * date. Each row's URI is the volume URI, chosen by SDK level, with the row's _ID appended. The
 * list queries throw when no cursor comes back, while getVideoDuration and queryUri catch
 * exceptions and return 0 or null instead.
 */
package app.image

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.view.logInfo
import com.meldetor.classbuzz.utils.Logger
import java.time.Clock
import java.time.Instant
import java.util.Comparator

class MediaStoreManager(val context: Context) {

    class MediaDateComparator : Comparator<MediaItem> {
        /**
         * Swapping the operands orders newest first: compare(a dated 100, b dated 200) returns
         * 200.compareTo(100) = 1, so b sorts ahead.
         */
        override fun compare(o1: MediaItem, o2: MediaItem): Int {
            return o2.modifyDate.compareTo(o1.modifyDate)
        }
    }

    /**
     * Each query is sorted only within its own type, so the merged list needs a re-sort. Images
     * dated 300 and 100 plus a video dated 200 come out as 300, 200, 100. The sort is stable, so
     * items with equal dates keep images ahead of videos.
     */
    fun listMedia(): List<MediaItem> =
        (listImages() + listVideos()).sortedWith(MediaDateComparator())

    private fun listImages(): List<MediaItem.ImageOrAnimation> {

        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE
        )

        val selection = null // Selection criteria or null if you want all files
        val selectionArgs = null // Selection arguments or null if you don't have any

        val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"

        val images = mutableListOf<MediaItem.ImageOrAnimation>()

        // From Android Q on, the external volume URI is looked up by name; older releases use the
        // deprecated constant, which the suppression covers.
        val queryUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        // use closes the cursor even if reading throws, and the !! turns a null cursor into a
        // NullPointerException.
        context.contentResolver.query(queryUri, projection, selection, selectionArgs, sortOrder)
            .use { cursor ->
                val idColumn = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val dateModifiedColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    // MediaStore stores DATE_MODIFIED in seconds since the epoch, so modifyDate is
                    // in seconds.
                    val dateModified = cursor.getLong(dateModifiedColumn)

                    // The base URI is chosen per row with the same SDK test as queryUri, so id 42
                    // yields the base URI followed by /42.
                    val mediaUri: Uri = ContentUris.withAppendedId(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                        } else {
                            @Suppress("DEPRECATION")
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        },
                        id,
                    )

                    val mediaItem = MediaItem.ImageOrAnimation(
                        modifyDate = dateModified,
                        uri = mediaUri.toString(),
                    )

                    images.add(mediaItem)
                }
            }

        return images

    }

    /**
     * Follows the same steps as listImages, but also reads each video's DURATION column.
     */
    private fun listVideos(): List<MediaItem.Video> {
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_MODIFIED,
        )

        val selection = null // Selection criteria or null if you want all files
        val selectionArgs = null // Selection arguments or null if you don't have any

        val sortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} DESC"

        val videos = mutableListOf<MediaItem.Video>()

        val queryUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            @Suppress("DEPRECATION")
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        context.contentResolver.query(queryUri, projection, selection, selectionArgs, sortOrder)
            .use { cursor ->
                val idColumn = cursor!!.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val videoDurationColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val dateModifiedColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val dateModified = cursor.getLong(dateModifiedColumn)
                    val uri: Uri = ContentUris.withAppendedId(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                        } else {
                            @Suppress("DEPRECATION")
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        },
                        id
                    )
                    // MediaStore stores DURATION in milliseconds, which is the unit durationMs
                    // expects.
                    val duration = cursor.getLong(videoDurationColumn)
                    val mediaItem = MediaItem.Video(
                        uri = uri.toString(),
                        modifyDate = dateModified,
                        durationMs = duration,
                    )
                    videos.add(mediaItem)
                }
            }

        return videos
    }

    /**
     * Reads the duration from the file's own metadata rather than from MediaStore. The retriever
     * is declared outside try so finally can release it even when setDataSource throws. The null
     * check covers a constructor that failed before assignment.
     */
    fun getVideoDuration(uri: Uri): Long {
        var retriever: MediaMetadataRetriever? = null
        return try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(context, uri)
            val durationStr =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            if (durationStr == null) {
                logInfo(TAG, "Duration is null for path: $uri")
            }
            // For example, "1500" gives 1500, while a null or non-numeric value such as "abc"
            // gives 0.
            durationStr?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            // Any failure to open or read the source is logged and reported as a duration of 0.
            logInfo(TAG, "Error when fetching duration: $uri")
            0L
        } finally {
            retriever?.release()
        }
    }

    /**
     * Queries the parsed URI with no selection or sort order. It returns null when the query
     * throws or when the provider gives no cursor. The caller must close any cursor it gets back.
     */
    fun queryUri(uri: String, projection: Array<String>): Cursor? {
        return try {
            val contentResolver: ContentResolver = context.contentResolver
            contentResolver.query(
                Uri.parse(uri),
                projection,
                null,
                null,
                null
            )
        } catch (ex: Exception) {
            Logger.log(TAG, "Exception when querying for uri: $uri", ex)
            null
        }
    }

    companion object {
        private const val TAG = "MediaStoreManager"

        /**
         * Uses getColumnIndex, which returns -1 rather than throwing, so a missing column falls
         * back to the current UTC time in epoch seconds, the same unit MediaStore stores.
         */
        fun Cursor.getDateModified(): Long {
            val columnIndex = getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
            return if (columnIndex == -1) {
                // Column is missing, fall back to the current time
                Instant.now(Clock.systemUTC()).epochSecond
            } else {
                getLong(columnIndex)
            }
        }
    }
}
