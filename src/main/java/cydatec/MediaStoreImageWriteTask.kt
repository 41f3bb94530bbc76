/*
 * Inserts an image row, named by current millis, under the manager's relative path, then writes
 * the bytes through an output stream on the returned Uri.
 */
package cydatec

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import java.util.concurrent.Callable

class MediaStoreImageWriteTask(
    private val manager: MediaStoreCydaTecManager,
    private val imageContent: ByteArray
) : Callable<Uri> {

    override fun call(): Uri {
        val resolver = manager.resolver
        val values = ContentValues()
        values.put(
            MediaStore.MediaColumns.DISPLAY_NAME,
            "class-buzz-picture-${System.currentTimeMillis()}.jpg"
        )
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, manager.relativePath)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
        // If insert yields null, !! throws, and fromCallable turns that into the Single's error.
        val uri = resolver.insert(manager.imageUri, values)!!
        // If no stream opens, nothing is written, yet the Uri is still returned.
        resolver.openOutputStream(uri)?.use { it.write(imageContent) }
        return uri
    }
}
