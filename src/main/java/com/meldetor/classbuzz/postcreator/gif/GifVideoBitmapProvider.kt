package com.meldetor.classbuzz.postcreator.gif

import android.graphics.Color

import com.meldetor.classbuzz.postcreator.BaseVideoBitmapProvider
import com.meldetor.classbuzz.postcreator.utils.PostBackground
import com.meldetor.classbuzz.postcreator.utils.PostCreatorUtils
import com.meldetor.classbuzz.postcreator.utils.ReusableColorBitmap
import sticker.entity.Entity as MotionEntity

/**
 * To provide bitmaps  to the [GifPostCreator]
 * @param background is used for background bitmap
 * @param originalSizeStickers needed for reposition and scale to the final bitmap
 */
internal class GifVideoBitmapProvider(
  background: PostBackground,
  originalSizeStickers: List<MotionEntity>
) : BaseVideoBitmapProvider(originalSizeStickers) {

  /**
   * This 720x720 must match GifPostCreator.getVideoConfig, or the stickers are scaled to the wrong
   * frame.
   */
  override val backgroundBitmap by lazy {
    PostCreatorUtils
      .createGifPostBackgroundBitmap(
        background = background,
        postWidth = 720,
        postHeight = 720
      )
  }

  /**
   * The drawing bitmap uses the same 720x720 and defaults to white.
   */
  override val bitmapForDrawing by lazy {
    ReusableColorBitmap(
      width = 720,
      height = 720,
      defaultColorHex = Color.WHITE
    )
  }

  /**
   * These are fixed for GIF posts, whose frames are always drawn one by one.
   */
  override val hasAnythingToDraw = true

  override val isSingleBitmap: Boolean = false
}
