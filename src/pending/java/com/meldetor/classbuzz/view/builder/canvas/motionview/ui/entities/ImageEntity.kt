package com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities

import android.graphics.Canvas
import android.graphics.Paint

import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.EntityMedia
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.UpdatableImageMedia
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.ImageLayer
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Layer

/**
Usage of [ImageEntity] will keep resources being wasted until [release] is called
 */
class ImageEntity(
    sticker: SelectedSticker,
    private var imageMedia: EntityMedia.Image,
    private var imageLayer: ImageLayer,
    canvasWidth: Int,
    canvasHeight: Int,
) : MotionEntity(canvasWidth, canvasHeight), UpdatableImageMedia<EntityMedia.Image> {

    override var sticker = sticker

    init {
        setSourcePosition()
    }

    override fun width(): Int = imageMedia.bitmap.width

    override fun height(): Int = imageMedia.bitmap.height

    override fun layer(): ImageLayer = imageLayer

    override fun updateLayer(layer: Layer) {
        imageLayer = layer as ImageLayer
    }

    override fun getMedia(): EntityMedia.Image = imageMedia

    override fun createEntityForFinalPost(
        newCanvasWidth: Int,
        newCanvasHeight: Int
    ): MotionEntity {
        return ImageEntity(
            sticker,
            imageMedia.copy(),
            layer().copy(),
            newCanvasWidth,
            newCanvasHeight
        )
    }

    override fun updateMedia(media: EntityMedia.Image) {
        imageMedia = media
        setSourcePosition()
    }

    override fun drawContent(canvas: Canvas, drawingPaint: Paint?) {
        canvas.drawBitmap(imageMedia.bitmap, matrix, drawingPaint)
    }

    /**
    Clears the bitmap held by [imageMedia]
     */
    override fun release() {
        imageMedia.clearBitmap()
    }

    override fun toString(): String = "ImageEntity"

}
