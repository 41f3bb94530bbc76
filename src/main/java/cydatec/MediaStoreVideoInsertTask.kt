/*
 * Inserts a video row named by current millis with an .mp4 suffix under the manager's relative
 * path. It returns the row's Uri without writing any content.
 */
package cydatec

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import java.util.concurrent.Callable

class MediaStoreVideoInsertTask(private val manager: MediaStoreCydaTecManager) :
        Callable<Uri> {

    override fun call(): Uri {
        val resolver = manager.resolver
        val values = ContentValues()
        values.put(
            MediaStore.MediaColumns.DISPLAY_NAME,
            "class-buzz-recording-${System.currentTimeMillis()}.mp4"
        )
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, manager.relativePath)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        // A null insert result throws here and reaches subscribers as the Single's error.
        return resolver.insert(manager.videoUri, values)!!
    }
}
