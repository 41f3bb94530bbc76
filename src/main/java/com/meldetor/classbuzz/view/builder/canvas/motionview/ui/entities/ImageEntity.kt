/*
 * Shows a still bitmap as a movable canvas entity sized by that bitmap. Drawing maps the bitmap
 * through the entity matrix. updateMedia swaps the media and recomputes the source position, and
 * onRelease clears the current bitmap.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities

import android.graphics.Canvas
import android.graphics.Paint

import app.stickers.PostSticker as SelectedSticker
import sticker.entity.Entity as MotionEntity
import com.meldetor.classbuzz.view.builder.canvas.motionview.toPostSticker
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

    /** The older generation's form (written from its callers: EntityCreator). */
    constructor(layer: ImageLayer, sticker: com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker.Image, media: EntityMedia.Image, width: Int, height: Int) :
        this(sticker.toPostSticker(), media, layer, width, height)

    init {
        setSourcePosition()
    }

    /**
     * Read from the bitmap on every access, so a media swap changes the size at once.
     */
    override val width: Int get() = imageMedia.getBitmap().width

    override val height: Int get() = imageMedia.getBitmap().height

    fun layer(): ImageLayer = imageLayer

    /**
     * Setting any Layer other than an ImageLayer throws ClassCastException.
     */
    override var layer: Layer
        get() = layer()
        set(value) = updateLayer(value)

    fun updateLayer(layer: Layer) {
        imageLayer = layer as ImageLayer
    }

    fun getMedia(): EntityMedia.Image = imageMedia

    override fun createEntityForFinalPost(
        newCanvasWidth: Int,
        newCanvasHeight: Int
    ): MotionEntity {
        // Copies the media and the layer so the new entity and this one can be released
        // separately; the sticker is shared.
        return ImageEntity(
            sticker,
            imageMedia.copy(),
            layer().copy(),
            newCanvasWidth,
            newCanvasHeight
        )
    }

    override fun updateMedia(media: EntityMedia.Image) {
        // The previous media's bitmap is not cleared here; onRelease clears only whichever media
        // is current.
        imageMedia = media
        setSourcePosition()
    }

    override fun drawContent(canvas: Canvas, drawingPaint: Paint?) {
        // A null paint draws the bitmap with default settings.
        canvas.drawBitmap(imageMedia.getBitmap(), matrix, drawingPaint)
    }

    /**
    Clears the bitmap held by [imageMedia]
     */
    override fun onRelease() {
        imageMedia.clearBitmap()
    }

    override fun toString(): String = "ImageEntity"

}
