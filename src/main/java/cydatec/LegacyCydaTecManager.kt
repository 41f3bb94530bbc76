/*
 * Writes media files into a ClassBuzzCamera folder under the public DCIM directory and reports
 * them through a media scan. Saving or creating runs a Callable task in Single.fromCallable that
 * makes the file via createFile. It then flatMaps into a Single built from LegacyMediaScanAction,
 * which emits once the scanner calls back. The Uri emitted is parsed from the file's absolute
 * path, so delete can turn it back into a File.
 */
package cydatec

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import io.reactivex.Single as Single2

/**
 * Manages storage of files in the public DCIM directory, registering them with the media scanner.
 */
class LegacyCydaTecManager(val context: Context) : CydaTecManager {

    /**
     * Builds the DCIM/ClassBuzzCamera path and creates any missing folders; the mkdirs result is
     * ignored, so an existing folder is fine.
     */
    private object LegacyCameraDirectory : () -> String {

        override fun invoke(): String {
            val legacyPath: String =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath +
                File.separator +
                "ClassBuzzCamera"
            File(legacyPath).mkdirs()
            return legacyPath
        }
    }

    /**
     * lazy runs the path lookup and mkdirs once, on the first createFile, and caches the string.
     */
    val directory = lazy(LegacyCameraDirectory)

    override fun saveImage(imageContent: ByteArray): Single2<Uri> {
        val imageFile =
            Single2.fromCallable(LegacyImageWriteTask(this, imageContent))
        return imageFile.flatMap { file: File ->
                Single2.create(
                        LegacyMediaScanAction(this, file, "image/jpg")
                )
            }
    }

    override fun delete(uri: Uri) {
        val file = File(uri.toString())
        if (file.exists()) {
            file.delete()
        }
    }

    override fun createVideo(): Single2<Uri> {
        val videoFile =
            Single2.fromCallable(LegacyVideoFileTask(this))
        return videoFile.flatMap { file: File ->
                Single2.create(
                        LegacyMediaScanAction(this, file, "video/mp4")
                )
            }
    }

    /**
     * createNewFile leaves an existing file untouched, so unique names come only from the callers'
     * millisecond timestamps.
     */
    fun createFile(fileName: String): File {
        return File(directory.value + File.separator + fileName).also {
            it.createNewFile()
        }
    }
}
