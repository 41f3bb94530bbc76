/*
 * Manages the app-private "sprig" directory under filesDir, where timestamp-named files are kept,
 * and the subdirectories inside it. The root is resolved once and then cached. removeOldFiles
 * deletes files whose numeric names fall at or below a cutoff, yielding between deletions. The
 * class also provides a shared logger and a scope on the IO dispatcher for callers.
 */
package norlavo

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.yield
import logging.Logger

@Suppress("BlockingMethodInNonBlockingContext")
class FileManager(context: Context) {
    private val context: Context = context.applicationContext
    private var rootDirectory: File? = null
    val logger = Logger()
    val scope = CoroutineScope(Dispatchers.IO)

    fun getRootDirectory(): File? {
        // A null result is not cached, so a later call tries again to create the directory.
        return rootDirectory ?: getDirectory().also { rootDirectory = it }
    }

    fun getDirectory(directoryName: String? = null): File? {
        val directory = File(
            context.filesDir,
            if (directoryName.isNullOrEmpty()) SPRIG else SPRIG + File.separator + directoryName
        )
        // mkdir creates only the last level, so a named subdirectory needs the root to exist
        // already. The method returns null when the directory neither exists nor can be created.
        return if (directory.exists() || directory.mkdir()) directory else null
    }

    suspend fun removeOldFiles(timestamp: Long, maxAge: Long) {
        val rootPath: String? = getRootDirectory()?.path
        // Deletes names from 0 up to timestamp minus maxAge, inclusive. For example, timestamp
        // 10000 and maxAge 3000 remove names 0 through 7000, and maxAge 0 removes every name not
        // newer than timestamp.
        getRootDirectory()?.list(TimestampNameFilter(0L, timestamp - maxAge))
            ?.forEach {
                File(rootPath, it).delete()
                // Give other coroutines a chance to run between deletions
                yield()
            }
    }

    companion object {
        private const val SPRIG = "sprig"
    }
}
