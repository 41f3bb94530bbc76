/*
 * Sets up the overlay for a video post from the stickers at their original size. Drawing happens
 * only when there are stickers, and there is no background bitmap.
 */
package com.meldetor.classbuzz.postcreator.video

import android.graphics.Bitmap
import android.graphics.Color

import com.meldetor.classbuzz.postcreator.BaseVideoBitmapProvider
import com.meldetor.classbuzz.postcreator.utils.ReusableColorBitmap
import com.meldetor.classbuzz.postcreator.video.BaseVideoPostCreator.Companion.OUTPUT_VIDEO_HEIGHT
import com.meldetor.classbuzz.postcreator.video.BaseVideoPostCreator.Companion.OUTPUT_VIDEO_WIDTH
import sticker.entity.Entity as MotionEntity

class VideoBitmapProvider(originalSizeStickers: List<MotionEntity>) : BaseVideoBitmapProvider(originalSizeStickers) {

  override val hasAnythingToDraw: Boolean = originalSizeStickers.isNotEmpty()
  /**
   * Without GIF stickers the overlay stays the same, so one bitmap can serve every frame.
   */
  override val isSingleBitmap: Boolean = !originalSizeStickers.haveAnyGIF()

  /**
   * Built on first access as a transparent 720 by 720 bitmap.
   */
  override val bitmapForDrawing by lazy {
    ReusableColorBitmap(
      width = OUTPUT_VIDEO_WIDTH,
      height = OUTPUT_VIDEO_HEIGHT,
      defaultColorHex = Color.TRANSPARENT
    )
  }
  override val backgroundBitmap: Bitmap? = null

}
