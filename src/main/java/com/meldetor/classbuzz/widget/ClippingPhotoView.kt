/*
 * A zoomable image view that reports and restores where its image sits. From the display rectangle
 * it derives three things: a Placement relative to the view size, a ClipLayer of scale and
 * translation, and the visible crop of the underlying bitmap. createClippedBitmap cuts that
 * visible region out of the shown bitmap and fits it onto a black frame of the requested size. A
 * stored placement is applied back through the attacher's support matrix whenever a drawable is
 * set, and is deferred with post while layout or a bitmap is missing. The getters based on the
 * display rectangle return full-image or zero defaults while displayRect is null.
 */
package com.meldetor.classbuzz.widget

import com.bumptech.glide.load.resource.gif.GifDrawable
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.widget.ImageView
import app.post.media.Placement
import kotlin.math.absoluteValue
import kotlin.math.max

class ClippingPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ZoomableImageView(context, attrs, defStyleAttr) {
    var placement: Placement? = null

    init {
        removeOnLayoutChangeListener(attacher)
        addOnLayoutChangeListener(InitialDimensionsListener(this))
    }

    /** The drawable shown: the background is loaded with a cross-fade, which leaves Glide's transition in the view. */
    val shownDrawable: Drawable?
        get() = drawable.let { if (it is TransitionDrawable) it.getDrawable(it.numberOfLayers - 1) else it }

    private val bitmap: Bitmap
        get() {
            // With nothing shown, a white bitmap the size of the view is returned. This needs a
            // laid-out view, since createBitmap rejects a zero width or height.
            val drawable = shownDrawable
            return if (drawable == null) {
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    .also { it.eraseColor(Color.WHITE) }
            } else {
                // Only bitmap and GIF drawables are supported, and a GIF contributes its first
                // frame. Any other type throws IllegalStateException.
                when (drawable) {
                    is BitmapDrawable -> drawable.bitmap
                    is GifDrawable -> drawable.firstFrame
                    else -> error("Unknown background drawable type: $drawable")
                }
            }
        }

    /**
     * Returns the visible part of the image, relative to its displayed size.
     */
    private val clipArea: ClipArea
        get() {
            val viewWidth = width.toFloat()
            val viewHeight = height.toFloat()
            val display = displayRect ?: return ClipArea(startXPercents = 0F, startYPercents = 0F, clippedWidthPercents = 1F, clippedHeightPercents = 1F)

            // Only negative edges count as overflow, meaning the amount by which the image extends
            // past the view's top or left.
            val overflowTop: Float = display.top.takeIf { it < 0 }?.absoluteValue ?: 0F
            val overflowLeft: Float = display.left.takeIf { it < 0 }?.absoluteValue ?: 0F

            // Example: a 2000 px wide display rect at left -500 in a 1000 px view gives a start of
            // 0.25 and a width of 1000/2000 = 0.5, the middle half of the image.
            val relativeLeftPosition = (overflowLeft / display.width())
            val relativeTopPosition = (overflowTop / display.height())

            // When the image is no larger than the view in a dimension, that whole dimension is
            // visible, giving a fraction of 1.
            val clippedWidth = if (display.width() > viewWidth) viewWidth else display.width()
            val clippedHeight = if (display.height() > viewHeight) viewHeight else display.height()

            val relativeClippedWidth = clippedWidth / display.width()
            val relativeClippedHeight = clippedHeight / display.height()

            return ClipArea(
                startXPercents = relativeLeftPosition,
                startYPercents = relativeTopPosition,
                clippedWidthPercents = relativeClippedWidth,
                clippedHeightPercents = relativeClippedHeight
            )
        }

    /**
     * Return the horizontal translation of the image from its
     * centered position
     */
    private val horizontalTranslation: Float
        get() {
            val display = displayRect ?: return 0F
            return computeTranslation(display.left, display.right, width)
        }

    /**
     * Return the vertical translation of the image from its
     * centered position
     */
    private val verticalTranslation: Float
        get() {
            val display = displayRect ?: return 0F
            return computeTranslation(display.top, display.bottom, height)
        }

    /**
     * Return the horizontal translation of the image from its
     * centered position as a percentage of view width
     */
    private val horizontalTranslationPercent: Float
        get() = horizontalTranslation / width

    /**
     * Return the vertical translation of the image from its
     * centered position as a percentage of view height
     */
    private val verticalTranslationPercent: Float
        get() = verticalTranslation / height

    val imagePlacement: Placement
        get() {
            val viewWidth = width.toFloat()
            val viewHeight = height.toFloat()
            // Values are fractions of the view size and may be negative or above 1 when the image
            // overflows. Before layout, the whole-view placement is returned.
            val display = displayRect ?: return Placement(top = 0F, left = 0F, width = 1F, height = 1F)

            return Placement(
                left = display.left / viewWidth,
                top = display.top / viewHeight,
                width = display.width() / viewWidth,
                height = display.height() / viewHeight
            )
        }

    val clipLayer: ClipLayer
        get() {
            return ClipLayer(
                scale = scale,
                translationX = horizontalTranslationPercent,
                translationY = verticalTranslationPercent
            )
        }

    /**
     * Given the display screen left and right positions and knowing the view size
     * we can compute the image translation
     */
    fun computeTranslation(
        displayLeftOrTop: Float,
        displayRightOrBottom: Float,
        viewSize: Int,
    ): Float {
        // Returns 0 before layout whatever the arguments. Example: with a view of 1000 and a
        // display from -300 to 1100, the far overflow is 100 and the maximum is 300, so the
        // translation is 300 - (300+100)/2 = 100. The near side overflows more, so the sign is
        // negative, giving -100: the image centre sits 100 px toward the start.
        displayRect ?: return 0F
        val horizontalOverflow = displayRightOrBottom - viewSize
        val overflowMax = max(
            a = displayLeftOrTop.absoluteValue,
            b = horizontalOverflow.absoluteValue
        )
        val translationFrom = displayLeftOrTop.absoluteValue
        val translationTo = horizontalOverflow.absoluteValue

        val sign = if (
            displayLeftOrTop.absoluteValue > horizontalOverflow.absoluteValue) -1F else 1F

        val translated = translationFrom + translationTo
        val translation = overflowMax - (translated / 2F)
        return translation.absoluteValue * sign
    }

    fun createClippedBitmap(frameWidth: Int, frameHeight: Int): Bitmap {
        val backgroundImage = bitmap

        val clipArea = clipArea
        // The clip fractions are applied to the bitmap's own pixel size, not the view's, so the
        // crop follows the image at any resolution. Positions and sizes are truncated to whole
        // pixels.
        var image = Bitmap.createBitmap(
            /* source = */ backgroundImage,
            /* x = */ (backgroundImage.width * clipArea.startXPercents).toInt(),
            /* y = */ (backgroundImage.height * clipArea.startYPercents).toInt(),
            /* width = */ (backgroundImage.width * clipArea.clippedWidthPercents).toInt(),
            /* height = */ (backgroundImage.height * clipArea.clippedHeightPercents).toInt()
        )
        // The whole image is the shown bitmap itself, which its image loader owns: the post gets a copy it may recycle
        if (image === backgroundImage) image = backgroundImage.copy(backgroundImage.config ?: Bitmap.Config.ARGB_8888, false)

        // Only a crop whose size differs from the frame is redrawn: it is scaled to fit, centred
        // over black. Example: a 1000x500 crop in a 1080x1080 frame is drawn at 1080x540, with 270
        // px of black above and below.
        if (image.width != frameWidth || image.height != frameHeight) {
            val blackBackground = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888)
            blackBackground.eraseColor(Color.BLACK)

            val canvas = Canvas(blackBackground)
            val matrix = Matrix()
            val source = RectF(0F, 0F, image.width.toFloat(), image.height.toFloat())
            val destination = RectF(0F, 0F, frameWidth.toFloat(), frameHeight.toFloat())

            matrix.setRectToRect(source, destination, Matrix.ScaleToFit.CENTER)
            val paint = Paint().apply {
                this.isFilterBitmap = true
                this.isAntiAlias = true
                this.isDither = true
            }

            canvas.drawBitmap(image, matrix, paint)
            // The intermediate crop can be recycled because, after the copy above, it is never the
            // bitmap shown by the view.
            image.recycle()

            image = blackBackground
        }

        return image
    }

    /**
     * This checks the raw drawable, unlike shownDrawable, so a TransitionDrawable counts as having
     * no bitmap.
     */
    fun hasBitmap(): Boolean =
        when(val d = drawable) {
            is BitmapDrawable -> d.bitmap != null
            is GifDrawable -> d.firstFrame != null
            else -> false
        }

    fun applyPlacement() {
        // Without a placement, the image is simply fitted and centred.
        val placement = this.placement ?: run {
            scaleType = ImageView.ScaleType.FIT_CENTER
            return
        }

        // A placement needs layout and a bitmap. When either is missing nothing changes here, and
        // setImageDrawable posts a single retry.
        if (displayRect == null || !hasBitmap()) {
            return
        }

        scaleType = ImageView.ScaleType.FIT_XY

        // Extract the stored placement
        val width = width.toFloat()
        val height = height.toFloat()

        // The matrix scales first and then translates. Example: left -0.25 and width 1.5 in a 1000
        // px view give a 1.5x horizontal scale shifted 250 px to the left.
        val offsetX = placement.left * width
        val offsetY = placement.top * height

        // Create a matrix to offset and scale the image
        val matrix = Matrix().apply {
            preTranslate(offsetX, offsetY)
            preScale(
                placement.width,
                placement.height
            )
        }

        attacher.apply {
            val imageView = this.imageView

            imageView.drawable ?: return@apply

            // The placement matrix replaces the attacher's support matrix before the display rect
            // is measured through drawMatrix.
            suppMatrix.set(matrix)

            val rect = getDisplayRect(drawMatrix) ?: return@apply

            // Scroll edges: 2 = both visible, 0 = top/left, 1 = bottom/right, -1 = none
            val viewHeight = imageViewHeight(imageView)
            when {
                rect.height() <= viewHeight -> verticalScrollEdge = 2
                rect.top > 0 -> verticalScrollEdge = 0
                rect.bottom < viewHeight -> verticalScrollEdge = 1
                else -> verticalScrollEdge = -1
            }
            val viewWidth = imageViewWidth(imageView)
            when {
                rect.width() <= viewWidth -> horizontalScrollEdge = 2
                rect.left > 0 -> horizontalScrollEdge = 0
                rect.right < viewWidth -> horizontalScrollEdge = 1
                else -> horizontalScrollEdge = -1
            }
            val drawMatrix = this.drawMatrix
            // The draw matrix is pushed to the view last, once the scroll edges match the new
            // rect.
            imageView.imageMatrix = drawMatrix
        }
    }

    /**
     * Runs for every new drawable. Before layout, or while the drawable has no bitmap, the
     * placement waits one turn of the message queue via post.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (displayRect == null || !hasBitmap()) {
            post { applyPlacement() }
        } else {
            applyPlacement()
        }
    }
}
