package app.video.stage

import android.graphics.Bitmap
import app.sticker.entity.EntityResizer
import sticker.entity.Entity
import app.post.render.AbstractPostRenderer
import app.post.render.PostSize
import target.RenderTarget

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
    private val hasOtherStickers: Boolean = originalSizeStickers.containsSticker().not()

    override fun isStickerPresent(): Boolean = hasStickers

    override fun isOtherStickerPresent(): Boolean = hasOtherStickers

    override fun getBackground(): Bitmap? = null

    override fun getTarget(): RenderTarget = renderData
}
