/*
 * Builds file paths for post media inside a posts folder in the app's private files directory,
 * naming each file by creation time and media type. It also maps a path back to its media type by
 * extension.
 */
package com.meldetor.classbuzz.storage

import android.content.Context
import com.meldetor.classbuzz.dagger.ForApplication
import java.io.File
import javax.inject.Inject

class PostStorageManager @Inject constructor(
    @ForApplication private val context: Context
) {

    private fun getStorageDirectoryPath(): String {
        val filePath = context.filesDir.absolutePath

        return "$filePath/$FOLDER_NAME"
    }

    /**
     * Only builds the File object; nothing is written to disk here.
     */
    fun createNewPostFile(mediaType: PostMediaType): File =
        File(getStorageDirectoryPath(), createPostFileName(mediaType))

    /**
     * Creates the folder when the manager is constructed; mkdir leaves an existing folder alone.
     */
    init {
        File(context.filesDir, FOLDER_NAME).mkdir()
    }

    companion object {
        private const val POST_PREFIX = "post_"
        private const val FOLDER_NAME = "posts"

        private fun createPostFileName(mediaType: PostMediaType): String =
            "$POST_PREFIX${System.currentTimeMillis()}${getFileExtension(mediaType)}"

        private fun getFileExtension(mediaType: PostMediaType): String =
            when (mediaType) {
                is PostMediaType.Image -> StorageConsts.FILE_EXTENSIONS_JPEG
                is PostMediaType.Video -> StorageConsts.FILE_EXTENSIONS_MP4
                is PostMediaType.GIF -> StorageConsts.FILE_EXTENSIONS_GIF
            }

        /**
         * Tests the extensions in the order mp4, jpg, gif; any other ending, including .jpeg,
         * throws.
         */
        fun getMediaType(filePath: String): PostMediaType =
            when {
                filePath.endsWith(StorageConsts.FILE_EXTENSIONS_MP4) -> PostMediaType.Video
                filePath.endsWith(StorageConsts.FILE_EXTENSIONS_JPEG) -> PostMediaType.Image
                filePath.endsWith(StorageConsts.FILE_EXTENSIONS_GIF) -> PostMediaType.GIF
                else -> throw IllegalStateException("Unknown fileType, file: $filePath")
            }

    }
}
