package sticker.entity

import android.graphics.Canvas
import android.graphics.Paint
import app.stickers.PostSticker
import layers.EntityTransform
import layers.ImageLayer
import media.Attachable
import media.MediaModels

class ImageEntity(
    override val sticker: PostSticker,
    var imageMedia: MediaModels.ImageMedia,
    var imageLayer: ImageLayer,
    canvasWidth: Int,
    canvasHeight: Int,
) : Entity(canvasWidth, canvasHeight),
    Attachable<MediaModels.ImageMedia> {

    public override var layer: EntityTransform
        get() = imageLayer
        set(value) {
            imageLayer = value as ImageLayer
        }

    init {
        updateSourceCorners()
    }

    final override fun onRelease() {
        imageMedia.bitmap = null
    }

    final override fun drawContent(canvas: Canvas, paint: Paint?) =
        canvas.drawBitmap(
            imageMedia.bitmap!!,
            matrix,
            paint
        )

    override val height: Int
        get() = imageMedia.bitmap!!.height

    override val width: Int
        get() = imageMedia.bitmap!!.width

    override fun toString() = "ImageEntity ${super.toString()}"
}
