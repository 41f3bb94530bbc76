/*
 * Converts a file-scheme Uri to a File, throwing IllegalArgumentException for any other scheme or
 * a null path.
 */
package files

import android.net.Uri
import java.io.File

fun Uri.toFile(): File {
    when {
        scheme != "file" -> throw IllegalArgumentException("Uri lacks 'file' scheme: $this")
        path == null -> throw IllegalArgumentException("Uri path is null: $this")
        else -> return File(path.orEmpty())
    }
}
