package app.post.render

import android.graphics.Bitmap
import android.graphics.Canvas
import animation.AnimatedEntity
import app.background.ClipMetrics
import app.sticker.entity.EntityResizer
import renderer.BitmapRenderer
import sticker.entity.Entity

/**
 * Base renderer that draws a background and resized stickers into the target clip's bitmap, one
 * frame per timestamp.
 */
abstract class AbstractPostRenderer(
    postSize: PostSize,
    originalSizeStickers: List<Entity>,
    private val postCreatorHelper: EntityResizer,
): BitmapRenderer {

    abstract val background: Bitmap?
    abstract val target: ClipMetrics

    // Stickers resized to the post size, built on first use
    private val scaledStickers by lazy{
        originalSizeStickers.map { postCreatorHelper.resizeEntity(it, postSize.width, postSize.height) }
    }

    override fun render(timestamp: Long): Bitmap {
        val clip = target
        var dest = clip.bitmap
        val padding = clip.padding

        // The first frame creates an ARGB_8888 bitmap and stores it on the clip, so later frames
        // reuse it instead of allocating.
        if (dest == null) {
            dest = Bitmap.createBitmap(clip.width, clip.height, Bitmap.Config.ARGB_8888)
            dest.eraseColor(padding)
            clip.bitmap = dest
        } else {
            // Erasing to the padding color each frame keeps the previous frame's stickers from
            // showing through.
            dest.eraseColor(padding)
        }
        dest!!.let { dst ->
            val canvas = Canvas(dst)
            background?.let {
                canvas.drawBitmap(it, 0f, 0f, null)
            }
            // Stickers are drawn after the background and in list order, so later entries land on
            // top.
            scaledStickers.forEach {
                // Animated stickers are moved to the timestamp's frame before drawing.
                if (it is AnimatedEntity) {
                    it.animation.seekTo(timestamp)
                }
                it.draw(canvas, null)
            }
        }
        return dest
    }

    override fun clear() {
        val clip = target
        val dest = clip.bitmap

        if (dest != null && !dest.isRecycled) dest.recycle()
        background?.let {
            if (!it.isRecycled) it.recycle()
        }
        // Touching scaledStickers here builds them if no frame was ever rendered, only to release
        // them.
        scaledStickers.forEach { it.release() }
    }

}

/** Written from its caller: the animation of an animated sticker, as its entity draws it. */
private val AnimatedEntity.animation: render.MediaRendererView get() = metadata

/**
 * Written from its caller: shows the frame of the animation at [timeMs] (a GIF seeks to it; glide's WebpDrawable has no
 * seek, it keeps its current frame).
 */
private fun render.MediaRendererView.seekTo(timeMs: Long) {
    (drawable as? com.meldetor.classbuzz.postcreator.gif.FasterGifDrawable)?.seekToIfNeeded(timeMs)
}
