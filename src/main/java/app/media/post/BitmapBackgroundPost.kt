/*
 * Renders a post over a still background bitmap sized to the post. The bitmap is made lazily on
 * the first read of background, and the post reports itself as static and not a video.
 */
package app.media.post

import android.graphics.Bitmap
import android.graphics.Color
import app.background.Background2 as Background
import app.background.ClipMetrics
import app.post.render.AbstractPostRenderer
import app.post.render.PostSize
import app.sticker.entity.EntityResizer
import sticker.entity.Entity

internal class BitmapBackgroundPost(
    postSize: PostSize,
    background: Background,
    originalSizeStickers: List<Entity>,
    postCreatorHelper: EntityResizer,
) : AbstractPostRenderer(
    postSize,
    originalSizeStickers,
    postCreatorHelper,
) {

    /**
     * The clip target covers the full post size with a white fill.
     */
    private val size by lazy {
        ClipMetrics(postSize.width, postSize.height, Color.WHITE)
    }

    override val target: ClipMetrics
        get() = size

    private val bitmap by lazy {
        val width = postSize.width
        val height = postSize.height
        // No background and animated backgrounds both get a plain white canvas, and any other kind
        // of background throws.
        when (background) {
            is Background.ImageBackground -> {
                val clippedBackground = background.clippedBackground
                // A mismatched image is scaled and its source recycled; a 720×720 image for a
                // 1080×1080 post becomes a new 1080×1080 bitmap.
                if (clippedBackground.width != width ||
                    clippedBackground.height != height
                ) {
                    Bitmap
                        .createScaledBitmap(clippedBackground, width, height, true)
                        .also { clippedBackground.recycle() }
                } else {
                    clippedBackground
                }
            }
            is Background.NoBackground, is Background.AnimatedBackground ->
                Bitmap
                    .createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    .apply { eraseColor(Color.WHITE) }
            else -> error("Wrong post background: $background")
        }
    }

    override val background: Bitmap get() = bitmap

    override fun isVideo(): Boolean = false

    override val isStatic: Boolean = true

}
