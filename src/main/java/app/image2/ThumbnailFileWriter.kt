package app.image2

import android.graphics.Bitmap
import app.view.createTempFileInFilesDir
import app.view.saveAsJpeg
import java.io.File

/**
 * Saves a bitmap into a file and returns a File for the saved image.
 */
class ThumbnailFileWriter(private val loaderContext: LoaderContext) : (Bitmap) -> File {
    override fun invoke(bitmap: Bitmap): File {
        // Each call creates a new file under "thumbnails"; nothing here deletes it.
        val imageFile = loaderContext.context.createTempFileInFilesDir("thumbnails", "vid_thumb", ".jpg")
        // Quality 100 is the highest JPEG quality, at the cost of file size.
        bitmap.saveAsJpeg(imageFile, 100)
        return imageFile
    }
}
