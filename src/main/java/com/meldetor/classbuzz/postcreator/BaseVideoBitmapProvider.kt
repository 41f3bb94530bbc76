/*
 * Renders video frames by drawing an optional background and then every sticker onto one reused
 * bitmap. Subclasses supply both bitmaps, and clear recycles them and releases the stickers.
 */
package com.meldetor.classbuzz.postcreator

import android.graphics.Bitmap
import android.graphics.Canvas

import com.meldetor.classbuzz.postcreator.utils.ReusableColorBitmap
import com.meldetor.classbuzz.postcreator.video.BitmapProvider
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.GifEntity
import sticker.entity.Entity as MotionEntity

abstract class BaseVideoBitmapProvider(
    originalSizeStickers: List<out MotionEntity>
) : BitmapProvider {
    // Stickers rescaled to the 720x720 final post size
    private val finalSizeStickers by lazy {
        // Built on first use, from either the first frame or clear, by scaling each sticker to the
        // 720x720 post size.
        originalSizeStickers.map { it.createEntityForFinalPost(720, 720) }
    }
    protected abstract val backgroundBitmap: Bitmap?
    protected abstract val bitmapForDrawing: ReusableColorBitmap

    override fun getBitmapForFrame(timeMs: Long): Bitmap {
        val bitmap = bitmapForDrawing.reuseBitmap()
        val canvas = Canvas(bitmap)
        backgroundBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }

        finalSizeStickers.forEach {
            // GIF stickers are moved to the frame's time before drawing, so the drawn frame
            // follows timeMs.
            if (it is GifEntity) {
                it.gifDrawable.seekToIfNeeded(timeMs)
            }
            it.draw(canvas, null)
        }

        return bitmap
    }

    override fun clear() {
        bitmapForDrawing.recycle()
        backgroundBitmap?.run {
            // The background is recycled only if it is not already recycled, so clear works even
            // when the bitmap was recycled elsewhere.
            if (!isRecycled) {
                recycle()
            }
        }
        finalSizeStickers.forEach {
            it.release()
        }
    }
}
