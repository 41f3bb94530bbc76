package com.meldetor.classbuzz.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF

object BitmapUtils {

  fun bitmapWithColor(width: Int, height: Int, defaultColorHex: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(defaultColorHex)
    return bitmap
  }

  /**
   * Fits the bitmap into this view port, while keeping the original bitmap aspect-ratio.
   * Once fit to the view port, the bitmap is centered.
   */
  fun createBitmapAndCenterInside(
    sourceBitmap: Bitmap,
    outWidth: Int,
    outHeight: Int,
    recycle: Boolean
  ): Bitmap {
    // Same size returns the source itself, not a copy, and never recycles it, even when recycle is
    // true.
    if (sourceBitmap.width == outWidth && sourceBitmap.height == outHeight) return sourceBitmap

    // Create a new bitmap with the target size
    val bitmapResult = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
    // White fills the bars left uncovered when the source aspect ratio differs from the target.
    bitmapResult.eraseColor(Color.WHITE)
    val canvas = Canvas(bitmapResult)

    // Center bitmap inside the new bitmap
    val matrix = Matrix()
    // CENTER scales uniformly to fit inside and centers: 200x100 into 100x100 becomes 100x50,
    // offset 25 down.
    matrix.setRectToRect(
      RectF(0f, 0f, sourceBitmap.width.toFloat(), sourceBitmap.height.toFloat()), // src rectangle
      RectF(0f, 0f, outWidth.toFloat(), outHeight.toFloat()), // dst rectangle
      Matrix.ScaleToFit.CENTER
    )

    // Draw
    val paint = Paint()
    paint.isFilterBitmap = true
    paint.isAntiAlias = true
    paint.isDither = true
    canvas.drawBitmap(sourceBitmap, matrix, paint)

    // Recycled only after drawing, since the source cannot be drawn once recycled.
    if (recycle) {
      sourceBitmap.recycle()
    }

    return bitmapResult
  }
}
