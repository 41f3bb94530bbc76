/*
 * Draws an image media bitmap as a canvas entity: the base class builds the matrix from the layer,
 * and drawContent draws the bitmap through it. Width and height read the current bitmap, so the
 * base scale, the center and the source corners all follow whichever media is set.
 */
package sticker.entity

import android.graphics.Canvas
import android.graphics.Paint
import app.stickers.PostSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Layer as EntityTransform
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.ImageLayer
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.UpdatableImageMedia as Attachable
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.EntityMedia as MediaModels

class ImageEntity(
    override val sticker: PostSticker,
    var imageMedia: MediaModels.Image,
    var imageLayer: ImageLayer,
    canvasWidth: Int,
    canvasHeight: Int,
) : Entity(canvasWidth, canvasHeight),
    Attachable<MediaModels.Image> {

    public override var layer: EntityTransform
        get() = imageLayer
        set(value) {
            // Assigning any layer that is not an ImageLayer throws ClassCastException here.
            imageLayer = value as ImageLayer
        }

    init {
        updateSourceCorners()
    }

    override fun updateMedia(media: MediaModels.Image) {
        imageMedia = media
        // The source corners are taken from the bitmap's size, so they must be recomputed whenever
        // the media changes.
        updateSourceCorners()
    }

    final override fun onRelease() {
        // Runs at most once, through release()'s atomic flag, also when the entity is finalized.
        imageMedia.clearBitmap()
    }

    final override fun drawContent(canvas: Canvas, paint: Paint?) =
        canvas.drawBitmap(
            imageMedia.getBitmap(),
            matrix,
            paint
        )

    override val height: Int
        get() = imageMedia.getBitmap().height

    override val width: Int
        get() = imageMedia.getBitmap().width

    override fun toString() = "ImageEntity ${super.toString()}"
}
