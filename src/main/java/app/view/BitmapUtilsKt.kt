/*
 * Compresses this bitmap into the file as JPEG, closing the stream afterwards.
 */
package app.view

import android.graphics.Bitmap
import java.io.File

fun Bitmap.saveAsJpeg(file: File, quality: Int) {
    file.outputStream().use { out ->
        this.compress(Bitmap.CompressFormat.JPEG, quality, out)
    }
}
