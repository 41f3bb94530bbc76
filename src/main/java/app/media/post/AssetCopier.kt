/*
 * Copies an app asset into internal storage and returns the stored file, reusing it when it
 * already exists and is non-empty.
 */
package app.media.post

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.Callable

internal class AssetCopier(
    private val owner: AssetFileProvider,
): Callable<File> {

    override fun call(): File {
        val context = owner.context
        val absolutePath = context.filesDir.absolutePath
        val filePath = owner.filePath
        // filePath is joined without a separator, so it must begin with one.
        val file = File(absolutePath + filePath)
        if (!file.exists() || file.length() <= 0L) {
            // Writing to a .tmp file first means an interrupted copy leaves the final path absent
            // rather than partly written.
            val tmpFile = File("${file.path}.tmp")
            tmpFile.outputStream().use {
                val assetPath = owner.assetPath
                val open = context.assets.open(assetPath)
                open.use { inputStream ->
                    inputStream.copyTo(it)
                }
            }
            if (!tmpFile.renameTo(file)) throw FileNotFoundException(file.path)
        }
        return file
    }
}
