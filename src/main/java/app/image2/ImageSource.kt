/*
 * Closed set of image results: a file, a bitmap or a drawable.
 */
package app.image2

import android.graphics.Bitmap
import java.io.File
import android.graphics.drawable.Drawable

sealed class ImageSource {
    class FileImage(val file: File) : ImageSource()
    class BitmapImage(val bitmap: Bitmap) : ImageSource()
    class DrawableImage(val drawable: Drawable) : ImageSource()
}
