/*
 * Shows an animated GIF as a movable canvas entity, sized by the drawable's intrinsic size. The
 * init block builds a drawable paused at frame 0, sets the source position and installs the frame
 * transform. Playback begins only when setGifCallback attaches a callback. updateMedia releases
 * the old drawable before building a new one, and onRelease frees the current one.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable

import com.meldetor.classbuzz.postcreator.gif.FasterGifDrawable
import app.stickers.PostSticker as SelectedSticker
import sticker.entity.Entity as MotionEntity
import com.meldetor.classbuzz.view.builder.canvas.motionview.toPostSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.EntityMedia
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.UpdatableImageMedia
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.ImageLayer
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Layer

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.transforms.Transform

/**
Draws the GIF frames through a [Transform] that applies the entity matrix to each frame bitmap.

Usage of [GifEntity] will keep resources being wasted until [release] is called
 */
class GifEntity(
    sticker: SelectedSticker,
    private var gifMedia: EntityMedia.Gif,
    private var imageLayer: ImageLayer,
    canvasWidth: Int,
    canvasHeight: Int,
) : MotionEntity(canvasWidth, canvasHeight), UpdatableImageMedia<EntityMedia.Gif> {

    override var sticker = sticker

    /** The older generation's form (written from its callers: EntityCreator). */
    constructor(layer: ImageLayer, sticker: com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker.Image, media: EntityMedia.Gif, width: Int, height: Int) :
        this(sticker.toPostSticker(), media, layer, width, height)
    /**
     * Reassigned by updateMedia, and width, height and the bounds set in setUpDrawable follow the
     * current drawable. It must be a GifDrawable at runtime because of the casts in init and
     * updateMedia.
     */
    var gifDrawable: FasterGifDrawable
    private val originalGifPaint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)

    override val width: Int get() = gifDrawable.intrinsicWidth

    override val height: Int get() = gifDrawable.intrinsicHeight

    fun layer(): ImageLayer = imageLayer

    /**
     * Setting any Layer that is not an ImageLayer throws ClassCastException.
     */
    override var layer: Layer
        get() = layer()
        set(value) = updateLayer(value)

    fun updateLayer(layer: Layer) {
        imageLayer = layer as ImageLayer
    }

    fun getMedia(): EntityMedia.Gif = gifMedia

    override fun createEntityForFinalPost(
        newCanvasWidth: Int,
        newCanvasHeight: Int
    ): MotionEntity {
        // Copies the media and the layer so each entity can be released on its own. The new entity
        // builds its own drawable, paused at frame 0, while the sticker is shared.
        return GifEntity(sticker, gifMedia.copy(), layer().copy(), newCanvasWidth, newCanvasHeight)
    }

    init {
        gifDrawable = gifMedia.createNewGifDrawable().apply {
            stop()
            seekToFrame(0)
        }

        setSourcePosition()
        setUpDrawable(gifDrawable as GifDrawable)
    }

    private fun setUpDrawable(drawable: GifDrawable) {
        // Bounds use the intrinsic size, read from gifDrawable, so gifDrawable must be assigned
        // before this runs.
        drawable.bounds = Rect(0, 0, width, height)

        drawable.transform = object : Transform {
            // Left empty because each frame is placed by the entity matrix in onDraw, not by the
            // bounds.
            override fun onBoundsChange(bounds: Rect?) {
                // do nothing
            }

            override fun onDraw(canvas: Canvas, paint: Paint?, bitmap: Bitmap) {
                canvas.drawBitmap(bitmap, matrix, paint)
            }

        }
    }

    /**
     * Starts playback even when callback is null; the callback receives the drawable's redraw
     * requests.
     */
    fun setGifCallback(callback: Drawable.Callback?) {
        gifDrawable.callback = callback
        gifDrawable.start()
    }

    override fun updateMedia(media: EntityMedia.Gif) {
        onRelease()
        gifMedia = media
        // The new drawable has no callback and is not paused or seeked, so setGifCallback must be
        // called again to attach and start it.
        gifDrawable = gifMedia.createNewGifDrawable()
        setUpDrawable(gifDrawable as GifDrawable)
        setSourcePosition()
    }

    override fun drawContent(canvas: Canvas, drawingPaint: Paint?) {
        // Paint.set copies attributes, so the caller's paint object is not kept. With null, the
        // filtering and dithering paint is used.
        gifDrawable.paint.set(drawingPaint ?: originalGifPaint)
        gifDrawable.draw(canvas)
    }

    /**
    Cleans [gifDrawable]'s callback, calls [GifDrawable.stop] and recycles it
     */
    override fun onRelease() {
        // Detached before stopping so the view gets no more redraw requests from a drawable about
        // to be recycled.
        gifDrawable.callback = null
        gifDrawable.stop()
        gifDrawable.recycle()
    }

    override fun toString(): String = "GifEntity"

}
