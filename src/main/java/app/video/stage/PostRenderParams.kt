/*
 * Render parameters for a post with no background bitmap, whose target is a ClipMetrics of the
 * post's width and height, built lazily on first read.
 */
package app.video.stage

import android.graphics.Bitmap
import app.sticker.entity.EntityResizer
import sticker.entity.Entity
import app.post.render.AbstractPostRenderer
import app.post.render.PostSize
import app.background.ClipMetrics as RenderTarget

class PostRenderParams(
    postSize: PostSize,
    originalSizeStickers: List<Entity>,
    postCreatorHelper: EntityResizer
) : AbstractPostRenderer(
    postSize,
    originalSizeStickers,
    postCreatorHelper,
) {

    private val renderData by lazy { RenderTarget(postSize.width, postSize.height, 0) }

    private val hasStickers: Boolean = originalSizeStickers.isNotEmpty()
    /**
     * True when no sticker is an AnimatedEntity, including when the list is empty; isStatic
     * reports this value.
     */
    private val hasOtherStickers: Boolean = originalSizeStickers.containsSticker().not()

    override fun isVideo(): Boolean = hasStickers

    override val isStatic: Boolean get() = hasOtherStickers

    override val background: Bitmap? = null

    override val target: RenderTarget get() = renderData
}
