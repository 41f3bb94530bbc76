package app.post.video

import android.graphics.Bitmap
import android.graphics.Color
import app.background.ClipMetrics
import app.post.render.AbstractPostRenderer
import app.post.render.PostSize
import app.sticker.entity.EntityResizer
import app.video.stage.containsSticker
import sticker.entity.Entity

/**
 * Written from its caller (app.builder.background.EditorViewModel): the frame drawn over each frame of a video
 * background: the canvas entities, resized to the post size, on a transparent bitmap (animated stickers seek to the
 * frame's time, so only a post without them gives the same bitmap for every frame).
 */
class EntityFrameRenderer(
    postSize: PostSize,
    entities: List<Entity>,
    entityDrawer: EntityResizer
) : AbstractPostRenderer(postSize, entities, entityDrawer) {

    private val frame by lazy { ClipMetrics(postSize.width, postSize.height, Color.TRANSPARENT) }

    private val isAnimated = entities.containsSticker()

    override fun isVideo(): Boolean = true

    override val isStatic: Boolean get() = !isAnimated

    override val background: Bitmap? = null

    override val target: ClipMetrics get() = frame
}
