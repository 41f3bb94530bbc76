package sticker.entity

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.SelectionDrawer as BorderDrawer
import app.stickers.PostSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Layer as EntityTransform
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.ImageLayer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

/**
 * Base class of the elements drawn into the destination canvas.
 *
 * Position, scale and rotation come from the [layer], relative to the canvas size.
 */
abstract class Entity(
    /** Destination canvas width */
    val canvasWidth: Int,

    /** Destination canvas height */
    val canvasHeight: Int,
) {
    abstract var layer: EntityTransform
    abstract fun drawContent(canvas: Canvas, paint: Paint?)


    abstract val width: Int
    abstract val height: Int

    var selected = false
    var outline: BorderDrawer? = null

    /**
     * Lazy because sticker is overridden by a subclass constructor property, which is not yet set
     * while this base class is being constructed.
     */
    private val localIdLazy = lazy { sticker.id().toString() }

    val localId: String by localIdLazy

    val released = AtomicBoolean()

    /**
     * Runs when the object is collected; after an earlier release() it does nothing.
     */
    fun finalize() = release()

    open fun onRelease() {}

    /**
     * getAndSet makes only the first call, from any thread or from finalize, run onRelease.
     */
    fun release() {
        if (!released.getAndSet(true)) {
            onRelease()
        }
    }

    abstract val sticker: PostSticker

    /** Older name of [updateSourceCorners] (written from its callers: the motionview ImageEntity/GifEntity). */
    fun setSourcePosition() = updateSourceCorners()

    /**
     * This entity for a final post drawn on a canvas of the given size (written from its callers: the post creators);
     * entities that keep no canvas-size copy of their media are drawn as they are.
     */
    open fun createEntityForFinalPost(newCanvasWidth: Int, newCanvasHeight: Int): Entity = this

    val matrix = Matrix()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /** Array of 2-D points specifing the corners `[x1, y1, x2, y2, ...]` of this Entity bounds. */
    val destPoints = FloatArray(10)

    /** Array of 2-D points specifing the corners `[x1, y1, x2, y2, ...]` of this Entity bounds. */
    val srcPoints = FloatArray(10)

    /**
     * Update the independent sourcePoints in terms within the source bitmap. Each time
     * current bitmap is changed, call this method to update source points.
     */
    fun updateSourceCorners() {
        // Corners clockwise from top-left: (0,0), (w,0), (w,h), (0,h). Index 8 repeats x=0 and
        // index 9 keeps its initial 0, so the fifth point closes the outline at the top-left.
        srcPoints[0] = 0f
        srcPoints[1] = 0f
        srcPoints[2] = (width).toFloat()
        srcPoints[3] = 0f
        srcPoints[4] = (width).toFloat()
        srcPoints[5] = (height).toFloat()
        srcPoints[6] = 0f
        srcPoints[7] = (height).toFloat()
        srcPoints[8] = 0f
    }

    /**
     * Apply the matrix transform to this Entity.
     */
    fun updateMatrix() {
        // First adjust the size of the content:
        matrix.reset()

        // Resize based on the current scale:
        matrix.preScale(
            layer.scale,
            layer.scale,
            this.centerX,
            this.centerY
        )

        // Rotate based on current angle
        matrix.preRotate(
            layer.rotationInDegrees,
            this.centerX,
            this.centerY
        )

        // Then adjust the position of the content:
        matrix.preTranslate(
            layer.x * canvasWidth,
            layer.y * canvasHeight
        )

        // Then apply the prescale of canvas:
        matrix.preScale(baseScale, baseScale)
    }

    /** Fits the content into the canvas; an image into its layer's box (its width and height relative to the canvas). */
    val baseScale: Float
        get() = min(
            canvasWidth * ((layer as? ImageLayer)?.widthRatio ?: 1f) / this.width,
            canvasHeight * ((layer as? ImageLayer)?.heightRatio ?: 1f) / this.height
        )

    /**
     * Includes the layer scale, unlike centerX, because scaling happens about the center. Example:
     * width 400, baseScale 0.5, scale 2 gives 400 px.
     */
    val scaledWidth get() = this.width * baseScale * layer.scale
    val scaledHeight get() = this.height * baseScale * layer.scale

    /** Return the center x-point (px) of this Entity from its position and its unscaled content size. */
    val centerX get() = (this.width * baseScale * .5f) + (layer.x * canvasWidth)

    /**
     * Returns the center y-point (px) of this Entity from its position and its unscaled content size.
     */
    val centerY get() = (this.height * baseScale * .5f) + (layer.y * canvasHeight)


    val pointA = PointF()
    val pointB = PointF()
    val pointC = PointF()
    val pointD = PointF()

    /**
     * Maps the source points with the scale and translation of this Entity (without rotation)
     * and returns the top-left corner relative to the canvas size.
     */
    val mappedCorner: PointF
        get() {
            // Uses its own matrix, so the shared one used by draw is left untouched. There is no
            // rotation, and only the first mapped point is read.
            val coords = FloatArray(10)
            val matrix = Matrix().apply {
                reset()
                preScale(layer.scale, layer.scale, centerX, centerY)
                preTranslate(layer.x * canvasWidth, layer.y * canvasHeight)
                preScale(baseScale, baseScale)
            }
            matrix.mapPoints(coords, srcPoints)
            // Pixels turned into canvas fractions. Example: x 270 on a 1080 wide canvas gives
            // 0.25.
            val pointA = PointF(coords[0] / canvasWidth, coords[1] / canvasHeight)
            return pointA
        }

    /**
     * Moves the center of this Entity to its layer position, then shifts it by half of its scaled size.
     */
    fun fitToCanvas() {
        // Centering on the layer point and then shifting by half the scaled size puts the top-left
        // of the scaled, unrotated bounds at the original layer position. With layer scale 1 the
        // position does not change.
        val positionPoint = PointF(
            layer.x * canvasWidth.toFloat(),
            layer.y * canvasHeight.toFloat()
        )
        setCenter(positionPoint)
        layer.postTranslate(
            scaledWidth / 2 / canvasWidth.toFloat(),
            scaledHeight / 2 / canvasHeight.toFloat()
        )
    }

    /**
     * Change to the new center position by moving the layer by the difference to the old center.
     */
    fun setCenter(newCenter: PointF) {
        // The layer holds canvas fractions, so the pixel move is divided by the canvas size.
        // Example: moving 108 px on a 1080 wide canvas adds 0.1.
        val oldCenter = PointF(this.centerX, this.centerY)

        layer.postTranslate(
            (newCenter.x - oldCenter.x) / canvasWidth,
            (newCenter.y - oldCenter.y) / canvasHeight
        )
    }

    /**
     * Draw this entity into the destination canvas, including the selection outline if [selected].
     *
     * @param canvas      the destination canvas to draw into
     * @param dstPaint    specified paint used for the drawing
     */
    fun draw(canvas: Canvas, dstPaint: Paint?) {
        // Rebuilt on every draw so layer changes show up; destPoints are derived from it for the
        // outline.
        updateMatrix()

        // Update the destination points for later use:
        matrix.mapPoints(destPoints, srcPoints)

        // Then render content based on the applied transforms:
        canvas.save()

        // A caller's paint is used directly, so it keeps the dither, anti-alias and filter flags
        // set below.
        val paint = dstPaint ?: paint
        paint.apply {
            isDither = true
            isAntiAlias = true
            isFilterBitmap = true
        }

        // drawContent always gets a non-null paint from here.
        drawContent(canvas = canvas, paint = paint)

        // If selected:
        if (selected) {
            val outline = this.outline
            if (outline != null) {
                // The outline is only drawn when both selected and outline are set.
                outline.drawSelection(canvas, destPoints, layer)
            }
        }

        canvas.restore()
    }

    override fun toString(): String =
        "(canvasWidth=$canvasWidth, " +
                "canvasHeight=$canvasHeight, " +
                "localId='$localId')"
}
