/*
 * Produces a downsampled, orientation-corrected JPEG copy of an image referenced by a Uri. The
 * image is opened three times through the content resolver. The first pass reads its bounds, the
 * second decodes it with a power-of-two sample size chosen from those bounds and the two limits,
 * and the third reads its EXIF orientation. The bitmap is then transformed to that orientation,
 * saved at quality 90 to a temp file under outputDir, and a size report is logged. Null is
 * returned when a stream cannot be opened or decoding fails.
 */
package app.image

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.net.toFile
import app.view.createTempFileInFilesDir
import app.view.logInfo
import app.view.logLazy
import app.view.saveAsJpeg
import androidx.exifinterface.media.ExifInterface
import java.io.File
import kotlin.math.max

internal object ImageCompressor {

    fun compressImage(
        context: Context,
        imageUri: Uri,
        outputDir: String,
        filePrefix: String,
        sqMaxImageSpace: Int?,
        sqMinImageSpaceToDecompress: Int?,
    ): File? {
        logLazy("ImageUtils") { "Compressing image: $imageUri" }
        // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills outWidth and
        // outHeight. The same options object is reused for the real decode below.
        val options = BitmapFactory.Options().apply {
            // First decode with inJustDecodeBounds=true to check dimensions
            inJustDecodeBounds = true
        }

        // The trailing Unit keeps the use block non-null, so the run branch fires only when
        // openInputStream returns null, not because the bounds-only decode returns null.
        context.contentResolver.openInputStream(imageUri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, options)
            Unit
        } ?: run {
            logInfo("ImageUtils", "Empty input stream")
            return null
        }
        val originalWidth = options.outWidth
        val originalHeight = options.outHeight

        // A fresh stream is needed because the bounds pass consumed the first one.
        val bitmap = context.contentResolver.openInputStream(imageUri)?.use { inputStream  ->
            options.apply {
                inJustDecodeBounds = false
                val maxImageSpace = sqMaxImageSpace!!
                val minImageSpaceToDecompress = sqMinImageSpaceToDecompress!!
                // The limits are applied to the longer side only.
                val neededBoundSize = max(originalHeight, originalWidth)

                // divide dimensions while space > sqMaxImageSpace
                inSampleSize = 1
                // Doubling keeps inSampleSize a power of two. For example, a 3000 px side with a
                // max of 1000 goes 1, 2, 4 and stops at 750.
                while (neededBoundSize/ inSampleSize > maxImageSpace) {
                    inSampleSize *= 2
                }

                // then halve again while the result is below sqMinImageSpaceToDecompress
                while (inSampleSize >= 2 && neededBoundSize / inSampleSize < minImageSpaceToDecompress) {
                    // Continuing the example with a min of 800: 750 is below 800, so the size
                    // halves back to 2, giving 1500, which is not below 800. The min can therefore
                    // win over the max.
                    inSampleSize /= 2
                }
            }
            // A null decode result, like a missing stream, ends the method with null before any
            // file is written.
            BitmapFactory.decodeStream(inputStream, null, options)
        } ?: run {
            logInfo("ImageUtils", "Failed to decode image file: $imageUri")
            return null
        }

        // If this third stream cannot be opened, the orientation is null and the decoded bitmap is
        // used unchanged.
        val exifOrientation =
            context.contentResolver.openInputStream(imageUri)?.use { inputStream ->
            ExifInterface(inputStream)
        }?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        val rotatedBitmap = exifOrientation?.let { orientation ->
            val matrix = Matrix()
            // The values follow the EXIF orientation codes. Each transforming branch builds a new
            // filtered bitmap and recycles the decoded one, so the decoded bitmap must not be used
            // after this block.
            when (orientation) {
                // Flip image horizontally
                2 -> {
                    matrix.setScale(-1f, 1f)
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                        .also {
                            bitmap.recycle()
                        }
                }
                // Rotate image 180 degrees
                3 -> {
                    matrix.setRotate(180f)
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                        .also {
                            bitmap.recycle()
                        }
                }
                // Flip image vertically
                4 -> {
                    // Rotating 180 degrees and then mirroring horizontally leaves a vertical flip.
                    matrix.setRotate(180f)
                    matrix.postScale(-1f, 1f)
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                        .also {
                            bitmap.recycle()
                        }
                }
                // Rotate image 90 degrees clockwise and flip horizontally
                5 -> {
                    // Rotating 90 degrees and then mirroring horizontally amounts to a transpose
                    // across the main diagonal.
                    matrix.setRotate(90f)
                    matrix.postScale(-1f, 1f)
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                        .also {
                            bitmap.recycle()
                        }
                }
                // Rotate image 90 degrees clockwise
                6 -> {
                    matrix.setRotate(90f)
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                        .also {
                            bitmap.recycle()
                        }
                }
                // Rotate image 90 degrees counter-clockwise and flip horizontally
                7 -> {
                    // Rotating -90 degrees and then mirroring horizontally amounts to a flip
                    // across the anti-diagonal.
                    matrix.setRotate(-90f)
                    matrix.postScale(-1f, 1f)
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                        .also {
                            bitmap.recycle()
                        }
                }
                // Rotate image 270 degrees (or -90 degrees)
                8 -> {
                    matrix.setRotate(-90f)
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                        .also {
                            bitmap.recycle()
                        }
                }
                else -> {
                    // Code 1, the default when the tag is absent, and any unknown code keep the
                    // bitmap as decoded.
                    bitmap
                }
            }
        } ?: bitmap
        val outFile = context.createTempFileInFilesDir(outputDir, filePrefix, ".jpg")
        rotatedBitmap.saveAsJpeg(outFile, 90)
        val inSampleSize = options.inSampleSize
        // The size lookups below, including a provider query, run only if logLazy invokes this
        // block.
        logLazy("ImageUtils") createBody@{
            val kb = 1024L
            val inputFileSize =
                when (imageUri.scheme) {
                    // File Uris are measured on disk. Other schemes ask the provider for
                    // OpenableColumns.SIZE and fall back to 0 when the cursor is null, empty, or
                    // lacks that column.
                    ContentResolver.SCHEME_FILE -> {
                        val inputFile = imageUri.toFile()
                        inputFile.length()
                    }
                    else -> {
                        context.contentResolver.query(imageUri, null, null, null, null)?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                                if (sizeIndex != -1) cursor.getLong(sizeIndex) else 0L
                            } else {
                                0L
                            }
                        } ?: 0L
                    }
                }
            // Integer division truncates to whole kB. For example, 500 kB in and 300 kB out give
            // spaceSaved 200 and percentSaved 0.4.
            val kbInputSize = inputFileSize/kb
            val kbOutputSize = outFile.length()/kb
            val spaceSaved = kbInputSize - kbOutputSize
            val percentSaved = spaceSaved.toFloat() / kbInputSize
            val newWidth = rotatedBitmap.width
            val newHeight = rotatedBitmap.height
            """
                Output image size $kbOutputSize kB, Saved $spaceSaved kB of $kbInputSize kB due to compression which is $percentSaved percents.
                Output size w:$newWidth, h:$newHeight. Input size w:$originalWidth, h:$originalHeight.
                Scale down factor: $inSampleSize
            """.trimIndent()
        }
        // Only the file outlives this call, so the bitmap is recycled once it has been saved and
        // measured.
        rotatedBitmap.recycle()
        return outFile
    }

}
