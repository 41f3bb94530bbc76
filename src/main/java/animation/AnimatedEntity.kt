/*
 * Draws an animated image sticker through a MediaRendererView built from the media, bounded to the
 * media's own size and given the entity's matrix as its renderer. updateMedia releases the current
 * renderer, then builds one for the new media. The inner Animator routes the drawable's
 * invalidations to redraws of a View and its scheduled frames to posts on that view. attachTo sets
 * the callback only on the drawable current at that moment, so it must be called again after
 * updateMedia.
 */
package animation

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import app.stickers.PostSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.EntityMedia
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.UpdatableImageMedia
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.ImageLayer
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Layer
import render.MediaRendererView
import render.metadata
import sticker.entity.Entity

/**
 * Sticker entity showing an animated GIF or WebP, its frames drawn with the entity matrix.
 * Written from its callers (EditAction, EntityResizer, MotionView); resources are kept until [release].
 */
class AnimatedEntity(
    override val sticker: PostSticker,
    var media: EntityMedia.AnimatedMedia,
    var imageLayer: ImageLayer,
    canvasWidth: Int,
    canvasHeight: Int,
) : Entity(canvasWidth, canvasHeight), UpdatableImageMedia<EntityMedia.AnimatedMedia> {

    override var layer: Layer
        get() = imageLayer
        set(value) {
            // Assigning a layer that is not an ImageLayer throws ClassCastException.
            imageLayer = value as ImageLayer
        }

    /** The matrix the frames are drawn with. */
    val renderer: Matrix get() = matrix

    var metadata: MediaRendererView = createMetadata(media)

    val animator = Animator()

    init {
        // Kotlin runs initializers in declaration order, so metadata, which width and height read,
        // already exists here.
        updateSourceCorners()
    }

    private fun createMetadata(media: EntityMedia.AnimatedMedia): MediaRendererView =
        media.metadata().also {
            // Bounds start at the origin at the media's own size; for example, 400 by 300 media
            // gives Rect(0, 0, 400, 300).
            it.setBounds(Rect(0, 0, it.width, it.height))
            it.setRenderer(renderer)
        }

    override fun updateMedia(media: EntityMedia.AnimatedMedia) {
        // Runs while metadata still holds the old renderer, so the release acts on the old
        // drawable rather than the new one.
        release()
        this.media = media
        metadata = createMetadata(media)
        updateSourceCorners()
    }

    override val width: Int get() = metadata.width

    override val height: Int get() = metadata.height

    override fun drawContent(canvas: Canvas, paint: Paint?) = metadata.draw(canvas)

    override fun onRelease() {
        val drawable = metadata.drawable
        drawable.callback = null
        (drawable as? Animatable)?.stop()
    }

    override fun toString() = "AnimatedEntity ${super.toString()}"

    /** Runs the animation on a view: each new frame redraws the view. */
    inner class Animator {
        fun attachTo(view: View) {
            metadata.drawable.callback = object : Drawable.Callback {
                override fun invalidateDrawable(who: Drawable) = view.invalidate()

                override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
                    // The when value is an uptime timestamp, so it is turned into a delay: a frame
                    // due 40 ms after now is posted with a delay of 40.
                    view.postDelayed(what, `when` - SystemClock.uptimeMillis())
                }

                override fun unscheduleDrawable(who: Drawable, what: Runnable) {
                    view.removeCallbacks(what)
                }
            }
        }

        fun start() {
            (metadata.drawable as? Animatable)?.start()
        }
    }
}
