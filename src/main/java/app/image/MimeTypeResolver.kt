/*
 * Finds a Uri's file extension. For content Uris it comes from the provider's MIME type, and for
 * other Uris from the path's file name.
 */
package app.image

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

class MimeTypeResolver(private val context: Context) {
    fun extensionFor(uri: Uri): String? {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            val path = uri.path ?: return null
            val fileUri = Uri.fromFile(File(path))
            MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
        }
    }

    fun matchesExtension(uriString: String?, expectedExtension: String?): Boolean {
        if (uriString.isNullOrBlank()) return false
        val extension = extensionFor(Uri.parse(uriString))
        // The match is exact after lowercasing, so expectedExtension must be lowercase. A Uri with
        // no resolvable extension matches only a null expectation.
        return (extension?.lowercase(Locale.getDefault()) == expectedExtension)
    }
}
