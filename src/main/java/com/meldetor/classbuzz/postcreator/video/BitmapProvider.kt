/*
 * Contract for overlay bitmaps drawn per frame time in milliseconds.
 */
package com.meldetor.classbuzz.postcreator.video

import android.graphics.Bitmap

interface BitmapProvider {
  fun getBitmapForFrame(timeMs: Long): Bitmap
  val hasAnythingToDraw: Boolean
  val isSingleBitmap: Boolean
  fun clear()
}
