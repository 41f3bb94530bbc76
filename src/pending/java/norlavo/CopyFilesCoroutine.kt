/*
 * Copies the timestamp-named files whose names fall between minTimestamp and maxTimestamp into a
 * new directory with a random UUID name under the root. The outcome goes to callback: the new
 * directory's path on success, or null when the root or destination can't be made or any copy
 * fails. A failed copy also deletes the partly filled destination and logs the error.
 */
package norlavo

import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class CopyFilesCoroutine(
    private val scope: CoroutineScope,
    private val fileManager: FileManager,
    private val callback: (String?) -> Unit,
    private val minTimestamp: Long,
    private val maxTimestamp: Long
) {
    suspend fun run() {
        // Make sure we have a root directory
        val rootDirectory: File? = fileManager.getRootDirectory()
        if (rootDirectory == null) {
            callback(null)
            return
        }

        // Create new destination for the copied files
        val newDirectoryName: String = UUID.randomUUID().toString()
        // getDirectory uses mkdir, which creates only one level, so the root check above must come
        // first.
        val destDirectory: File? = fileManager.getDirectory(newDirectoryName)
        if (destDirectory == null) {
            callback(null)
            return
        }

        // Copy files
        val error: Throwable? = kotlin.runCatching {
            // The destination is newly created, so copyTo, which refuses to overwrite by default,
            // finds no existing target.
            fileManager.getRootDirectory()?.list(TimestampNameFilter(minTimestamp, maxTimestamp))
                ?.forEach { fileName ->
                    File(rootDirectory, fileName).copyTo(File(destDirectory, fileName))
                }
        }.exceptionOrNull()

        if (error == null) {
            callback(destDirectory.path)
        } else {
            // Removes any files copied before the failure, so callers never see a partial copy.
            destDirectory.deleteRecursively()

            fileManager.logger.error(
                "Error copying files",
                message = error.message ?: "",
                cause = error.stackTraceToString(),
            )

            callback(null)
        }
    }
}
