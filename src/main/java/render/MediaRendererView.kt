package render

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.meldetor.classbuzz.postcreator.gif.FasterGifDrawable
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.EntityMedia

/**
 * The drawable of an animated sticker, drawn with the matrix of its entity (its renderer).
 * Written from its callers (EditAction, animation.AnimatedEntity).
 */
class MediaRendererView(val drawable: Drawable) {
    val width: Int get() = drawable.intrinsicWidth
    val height: Int get() = drawable.intrinsicHeight

    private var renderer: Matrix? = null

    fun setBounds(bounds: Rect) {
        drawable.bounds = bounds
    }

    fun setRenderer(renderer: Matrix) {
        this.renderer = renderer
    }

    fun draw(canvas: Canvas) {
        canvas.save()
        renderer?.let { canvas.concat(it) }
        drawable.draw(canvas)
        canvas.restore()
    }
}

/** A new drawable for the animation of this media. */
fun EntityMedia.AnimatedMedia.metadata(): MediaRendererView =
    when (this) {
        is EntityMedia.AnimatedMedia.WebpAnimation -> MediaRendererView(source)
        is EntityMedia.AnimatedMedia.GifAnimation -> MediaRendererView(FasterGifDrawable(gifFile))
    }
