/*
 * Manages camera capture files in a folder under the public DCIM directory. Photos and recordings
 * are first written as files with a temporary name prefix, then renamed without it and passed to
 * the media scanner, which yields a Uri through a Single. Leftover temporary files can be deleted
 * in one sweep by their prefix.
 */
package com.meldetor.classbuzz.storage

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import com.meldetor.classbuzz.dagger.ForApplication
import com.meldetor.classbuzz.extensions.logToCrashlytics
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CameraFileStorageManager @Inject constructor(
    @ForApplication private val context: Context
) {
    /**
     * Computed on first use; mkdirs makes sure the folder exists before any file is created in it,
     * and does nothing if the folder already exists.
     */
    private val publicMediaDirectory: String by lazy {
        val path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + StorageConsts.FOLDER_NAME
        File(path).mkdirs()
        path
    }

    fun createTempVideoFile(): File {
        val filePath = publicMediaDirectory + File.separator + tempVideoFileName()
        return File(filePath).apply {
            createNewFile()
        }
    }

    private fun createTempImageFile(): File {
        val filePath =
            publicMediaDirectory + File.separator + tempImageFileName()
        return File(filePath).apply {
            createNewFile()
        }
    }

    /**
     * Deletes only files whose names start with the temporary prefix; if listFiles() returns null
     * because the directory can't be read, nothing happens.
     */
    fun removeAllTempFiles() {
        File(publicMediaDirectory).listFiles()?.forEach {
            if (it.name.startsWith(TEMP_FILE_PREFIX)) {
                it.delete()
            }
        }
    }

    fun saveTempImageFile(data: ByteArray): File {
        return createTempImageFile().apply {
            writeBytes(data)
        }
    }

    fun saveImageAndGetItsUri(file: File): Single<Uri> {
        return addFileToMediaStore(renameTempFile(file))
    }

    fun saveVideoAndGetItsUri(file: File): Single<Uri> {
        return addFileToMediaStore(renameTempFile(file))
    }

    /**
     * The Single emits once the scanner reports the file, with the Uri parsed from the path that
     * the callback hands back.
     */
    private fun addFileToMediaStore(file: File): Single<Uri> {
        return Single.create<Uri> { emitter ->
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.absolutePath),
                null,
                { path, _ ->
                    val uriFromPath = Uri.parse(path)
                    emitter.onSuccess(uriFromPath)
                }
            )
        }
    }

    private fun tempVideoFileName(): String {
        // The name is the prefix, kind, current time in milliseconds and extension, e.g.
        // tmp-recording-1000.mp4; two calls in the same millisecond produce the same name.
        return "$TEMP_FILE_PREFIX" + "recording-${System.currentTimeMillis()}" + StorageConsts.FILE_EXTENSIONS_MP4
    }

    private fun tempImageFileName(): String {
        return "$TEMP_FILE_PREFIX" + "picture-${System.currentTimeMillis()}" + StorageConsts.FILE_EXTENSIONS_JPEG
    }

    /**
     * Strips the prefix in the same folder, e.g. tmp-picture-1000.jpg becomes picture-1000.jpg;
     * the returned File points at the new name whether or not renameTo succeeds. A name without
     * the prefix is logged and the file is returned unchanged.
     */
    private fun renameTempFile(file: File): File {
        val fileName = file.name

        if (!fileName.startsWith(TEMP_FILE_PREFIX)) {
            logToCrashlytics("CameraFileStorage", "trying to rename not temp file: ${fileName}")
            return file
        }

        val newFileName = fileName.substring(TEMP_FILE_PREFIX.length, fileName.length)

        return File(file.parentFile, newFileName).apply {
            file.renameTo(this)
        }
    }

    companion object {
        private const val TEMP_FILE_PREFIX = "tmp-"

        /**
         * Matches by extension only, and the match is case-sensitive.
         */
        fun isVideoFile(path: String): Boolean =
            path.endsWith(StorageConsts.FILE_EXTENSIONS_MP4)
    }
}
