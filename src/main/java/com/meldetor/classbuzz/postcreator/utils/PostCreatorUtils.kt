/*
 * Builds the starting bitmap for image and GIF posts from a PostBackground. Video backgrounds are
 * rejected with IllegalStateException.
 */
package com.meldetor.classbuzz.postcreator.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.meldetor.classbuzz.utils.BitmapUtils

internal object PostCreatorUtils {

    /**
     * Returns the clipped image itself, neither copied nor resized, so the caller draws straight
     * onto that bitmap.
     */
    fun createImagePostBackgroundBitmap(background: PostBackground, postWidth: Int, postHeight: Int): Bitmap =
            when (background) {
                is PostBackground.ImageBackground -> background.clippedBackground
                is PostBackground.NoBackground -> BitmapUtils.bitmapWithColor(postWidth, postHeight, Color.WHITE)
                else -> throw IllegalStateException("Wrong post background: $background")
            }

    /**
     * Unlike the image variant, this one forces the clipped image to the post size.
     */
    fun createGifPostBackgroundBitmap(background: PostBackground, postWidth: Int, postHeight: Int): Bitmap =
            when (background) {
                is PostBackground.ImageBackground -> scaleBackgroundBitmapIfNeeded(background.clippedBackground, postWidth, postHeight)
                is PostBackground.NoBackground -> BitmapUtils.bitmapWithColor(postWidth, postHeight, Color.WHITE)
                else -> throw IllegalStateException("Wrong post background: $background")
            }

    /**
     * When the sizes differ, for example 800x600 against 1024x1024, a filtered scaled copy
     * replaces the input and the input is recycled, so callers must not use the original
     * afterwards. Matching sizes return the same instance.
     */
    private fun scaleBackgroundBitmapIfNeeded(backgroundBitmap: Bitmap, postWidth: Int, postHeight: Int): Bitmap {
        var result: Bitmap = backgroundBitmap

        if (result.width != postWidth || result.height != postHeight) {
            val scaledBitmap = Bitmap.createScaledBitmap(result, postWidth, postHeight, true)
            result.recycle()
            result = scaledBitmap
        }

        return result
    }
}
