/*
 * Sealed set of the content an entity can show: a releasable bitmap, a GIF file, styled text with
 * a font, and animated sticker media held as a WebP drawable or a GIF file.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media

import android.graphics.Bitmap
import android.text.SpannableString
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.meldetor.classbuzz.postcreator.gif.FasterGifDrawable
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Font
import java.io.File

sealed class EntityMedia {
  data class Image(private var bitmap: Bitmap?) : EntityMedia() {
    /**
     * Throws once clearBitmap has set the field to null, so call it only before clearing.
     */
    fun getBitmap(): Bitmap = bitmap!!

    fun clearBitmap() {
      bitmap = null
    }
  }

  data class Gif(val gifFile: File) : EntityMedia() {
    /**
     * Each call builds a new drawable from the same file.
     */
    fun createNewGifDrawable() = FasterGifDrawable(gifFile)
  }

  data class Text(val text: SpannableString, val font: Font) : EntityMedia()

  /** Animated sticker media (written from its callers: EntityResizer, AnimatedEntity). */
  sealed class AnimatedMedia : EntityMedia() {
    data class WebpAnimation(val source: WebpDrawable) : AnimatedMedia()

    data class GifAnimation(val gifFile: File) : AnimatedMedia()
  }
}
